// Stand-in for a part of the vivo ad SDK's internals, which no registry serves here.
// Not the real SDK: the listener a native ad loader hands its loaded ads to.
package adapi;

import java.util.List;

public interface AdLoadListener {
    void onADLoaded(List<AdItem> ads);
}
