// Stand-in for the Alicom fusion-auth SDK's answer handle of a half-way verification: the app
// tells whether the token of a finished step passed its own check, and the scene goes on or fails.
package com.alicom.fusion.auth;

public class HalfWayVerifyResult {

    private final AlicomFusionBusiness business;
    private final String templateId;

    HalfWayVerifyResult(AlicomFusionBusiness business, String templateId) {
        this.business = business;
        this.templateId = templateId;
    }

    public void verifyResult(boolean passed) {
        business.continueSceneWithTemplateId(templateId, passed);
    }
}
