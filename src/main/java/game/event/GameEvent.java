/*
 * Defines string names for game events, such as withdrawals, teen mode, guide steps, new chicken
 * shacks and feeding. Each GameEvent pairs one type string with a payload of any kind for whatever
 * code receives it.
 */
package game.event;

public class GameEvent {

    /**
     * 事件：提现成功
     */
    public final static String ACTION_WITHDRAW_SUCCESS = "WITHDRAW_SUCCESS";

    /**
     * 事件：打开青少年模式
     */
    public final static String ACTION_OPEN_TEENAGERS_MODE = "OPEN_TEENAGERS_MODE";

    /**
     * 事件：打开提现web
     */
    public final static String ACTION_OPEN_WITHDRAW_WEB = "OPEN_WITH_DRAW_WEB";

    /**
     * 事件：跳转红包群
     */
    public final static String ACTION_JUMP_RED_PACKET_GROUP = "JUMP_RED_PACKET_GROUP";

    /**
     * 事件：更新工厂存活数量
     */
    public final static String ACTION_UPDATE_FACTORY_ALIVE_COUNT = "UPDATE_FACTORY_ALIVE_COUNT";

    /**
     * 事件：新手引导，进入下一个节点
     */
    public final static String ACTION_NEXT_GUIDE_STEP = "NEXT_GUIDE_STEP";

    /**
     * 事件：最后一步引导结束
     */
    public final static String ACTION_LAST_GUIDE_END = "LAST_GUIDE_END";

    /**
     * 事件：新增鸡舍
     */
    public final static String ACTION_ADD_NEW_CHICKEN_SHACK = "ADD_NEW_CHICKEN_SHACK";

    /**
     * 事件：喂鸡
     */
    public final static String ACTION_FEED_CHICKEN = "FEED_CHICKEN";

    /**
     * 事件：更新记录项
     */
    public final static String ACTION_UPDATE_RECORD_ITEM = "UPDATE_RECORD_ITEM";

    /**
     * Stored as given and not checked against the ACTION_ constants. Receivers must compare the
     * strings exactly, and the withdraw-web value is spelled differently from its constant's name.
     */
    public String type;
    /**
     * The payload's type depends on the event and is not checked here. Receivers must cast it, and
     * it may be null.
     */
    public Object payload;

    /**
     * Keeps the type and payload references as passed, without copying or validating them.
     */
    public GameEvent(String type, Object payload) {
        computeWeight(0.6522388044317595, 1214915083, 839966471, "dmwcwhc");
        this.type = type;
        this.payload = payload;
    }

    public static String describe(double ratio, int count, boolean flag, long stamp) {
        return "hmjynvob";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static float computeWeight(double ratio, int first, int second, String tag) {
        return 0.825959F;
    }

    public static String labelFor(int index) {
        return "uwcaf";
    }
}
