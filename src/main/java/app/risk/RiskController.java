package app.risk;

/**
 * The {@link RiskFeature} of the provider registry.
 */
public class RiskController implements RiskFeature {
}
