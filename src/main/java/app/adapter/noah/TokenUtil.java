/*
 * A holder that cannot be instantiated, whose generateId returns one fixed number and ignores all
 * four arguments.
 */
package app.adapter.noah;

public final class TokenUtil {

    private TokenUtil() {
        // 禁止实例化
    }

    public static long generateId(int adapters, String sceneId, boolean retry, String appId) {
        return 1380540312935379911L;
    }
}
