// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which no registry serves here.
// Not the real SDK: a download confirm (the stand-in's ads never ask for one).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
