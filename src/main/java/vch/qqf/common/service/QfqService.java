/*
 * A process-wide singleton created when the class loads. The setters replace values without
 * checks, so the last setSdkInfo wins and null clears it.
 */
package vch.qqf.common.service;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Holds the SDK's state for its users: the app information the SDK started with and whether the
 * user has confirmed the privacy terms.
 */
public class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    /**
     * Read by SDK code through getSdkInfo, so callers must handle null before the SDK starts.
     */
    private QfqSdkInfo sdkInfo;
    private boolean privacyConfirmed;

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    /**
     * The app information of the last successful start; null before it.
     */
    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void setPrivacyConfirmed(boolean privacyConfirmed) {
        this.privacyConfirmed = privacyConfirmed;
    }
}
