// Stand-in for the Alicom fusion-auth SDK's UI customisation callback (see AlicomFusionBusiness);
// the project passes none, so it has no members.
package com.alicom.fusion.auth;

public interface AlicomFusionAuthUICallBack {
}
