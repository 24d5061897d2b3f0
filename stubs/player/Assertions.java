// Stand-in for the player bundled in the vivo ad SDK (its ExoPlayer r2 copy), which no registry serves here.
// Not the real SDK: argument checks.
package player;

public final class Assertions {
    private Assertions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
