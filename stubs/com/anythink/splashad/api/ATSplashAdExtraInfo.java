// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which no registry serves here.
// Not the real SDK: the facts of a splash dismissal (the project reads none).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
