package ad.mediation;

public final class VisibilityCheck {

    /**
     * Always returns false, whatever vector or ad type is passed.
     */
    public static boolean isVisible(double adRefreshVector, int adType) {
        return false;
    }
}
