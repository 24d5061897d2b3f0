/*
 * A guard records whether its owner has been released, and checkNotReleased throws
 * IllegalStateException once that is true. create picks the variant from a compile-time constant.
 * FlagGuard keeps a volatile flag. TracingGuard stores an exception created inside
 * setReleased(true), so the later error carries the stack of the release call as its cause.
 * Calling setReleased(false) re-arms either guard.
 */
package app.guard;

import androidx.annotation.NonNull;

/**
 * Guards against use after release.
 *
 * @see ReleaseGuard#create()
 */
public abstract class ReleaseGuard {

    private static final boolean debug = false;

    @NonNull
    public static ReleaseGuard create() {
        return debug ? new TracingGuard() : new FlagGuard();
    }

    /**
     * The private constructor means only the nested classes can extend this type.
     */
    private ReleaseGuard() { }

    public abstract void setReleased(boolean released);

    public abstract void checkNotReleased();

    public static class FlagGuard extends ReleaseGuard {
        private volatile boolean released;

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    /**
     * Keeps the stack trace of the release call as the cause.
     */
    public static class TracingGuard extends ReleaseGuard {
        private volatile RuntimeException releaseTrace;

        @Override
        public void setReleased(boolean released) {
            if (released) {
                releaseTrace = new RuntimeException("Released");
            } else {
                releaseTrace = null;
            }
        }

        @Override
        public void checkNotReleased() {
            if (releaseTrace != null) {
                throw new IllegalStateException("Already released", releaseTrace);
            }
        }
    }
}
