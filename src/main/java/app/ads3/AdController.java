/*
 * Answers the app's service questions from the SDK singleton: it reports no login of its own, and
 * it takes the page template from the remote ad config.
 */
package app.ads3;

import com.app.sdk.net.model.AdConfigParser;
import com.app.sdk.net.model.RemoteConfig;

import app.ads4.AdManager2;

/**
 * {@link AppService} over the SDK state in {@link AdManager2}.
 */
public class AdController implements AppService {

    /** The app logs in through its own SDK manager; the SDK runs no login of its own. */
    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public RemoteConfig getBuildStamp() {
        AdConfigParser.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        // The result is null until AdManager2 has received the remote config.
        return config == null ? null : config.getTemplate();
    }
}
