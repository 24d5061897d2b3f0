// Stand-in for the player bundled in the vivo ad SDK (its ExoPlayer r2 copy), which no registry serves here.
// Not the real SDK: argument and state checks.
package upstream;

public final class Assertions {
    private Assertions() {
    }

    /**
     * Always throws here; ExoPlayer's checks ASSERTIONS_ENABLED first.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
