/*
 * Routes every reportEvent overload to AdFacade.reportError, filling a missing uid or data with
 * null, so the shorter forms are shorthands for the six-argument one.
 */
package adapp.sdk.loader.impl;

import app.ads3.AdFacade;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {
    @Override
    public void reportEvent(String tag, String event, String action, String instance) {
        // The uid is null here, and data becomes null one step further down.
        reportEvent(null, tag, event, action, instance);
    }

    @Override
    public void reportEvent(String uid, String tag, String event, String action, String instance) {
        AdFacade.reportError(uid, tag, event, action, instance, null);
    }

    @Override
    public void reportEvent(String uid, String tag, String event, String action, String instance, String data) {
        AdFacade.reportError(uid, tag, event, action, instance, data);
    }


}
