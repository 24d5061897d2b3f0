/*
 * Forwards start-up events to the QfqService singleton. The first stores the SDK info that
 * ServiceManager reads its ad loader from; the second sets the privacy confirmation flag, which
 * this class only ever sets to true.
 */
package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Tells the SDK what happened during the app's start.
 */
public final class QfqBaseInitializer {

    private QfqBaseInitializer() {
    }

    /**
     * The SDK started: its app information becomes the current one.
     */
    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }

    /**
     * The user has confirmed the privacy terms.
     */
    public static void notifyPrivacyConfirm() {
        QfqService.getInstance().setPrivacyConfirmed(true);
    }
}
