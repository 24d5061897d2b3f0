/*
 * isReady returns true for any arguments, so every check passes.
 */
package ad.mediation;

public final class ReadyCheck {

    public static boolean isReady(String checkState, float useAdObject, String statusModel) {
        return true;
    }
}
