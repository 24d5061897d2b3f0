package app.ads.sdk.track.report.bean;

/**
 * Receives the reports that a report gateway bound it to; the gateways call none of its members.
 */
public interface ReportHandler {
}
