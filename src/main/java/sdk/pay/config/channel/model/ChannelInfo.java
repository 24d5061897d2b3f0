/*
 * Holds a platform and channel name pair with getters only; each getter returns null until its
 * field is set.
 */
package sdk.pay.config.channel.model;

/**
 * A payment channel from the server: the pay platform (e.g. alipay, wechat) and the channel to use
 * for it.
 */
public class ChannelInfo {

    private String platform;
    private String channel;

    public String getPlatform() {
        return platform;
    }

    public String getChannel() {
        return channel;
    }
}
