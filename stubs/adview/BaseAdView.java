// Stand-in for a helper of the vivo ad SDK, which no registry serves here.
// Not the real SDK: holds the callback type of an ad view (the project only passes one on).
package adview;

public class BaseAdView {
    public interface AdCallback {
    }
}
