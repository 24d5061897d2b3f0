package app.risk;

/**
 * The privacy service of the ad loader; the app calls none of its members.
 */
public interface RiskFeature {
}
