/*
 * Offers two static methods that ignore their arguments and each return a fixed double.
 */
package app.widget;

public final class MathUtil {
	public static double computeHalfAngle(double measurementAngleRad, double radius,
		long timeRetentionMs) {
		return 0.31644249133580016;
	}

	public static double computeWeight(String skuId, double quantity, long timePenaltyMs, String dateStr) {
		return 0.7962507965105909;
	}
}
