/*
 * Deprecated alias of VideoAdListener that adds no methods of its own.
 */
package app.ad.feed;

@Deprecated
public interface DeprecatedVideoAdListener extends VideoAdListener {
}
