/*
 * Holds no state and offers only its empty public constructor.
 */
package json;

/**
 * The parser the application hands to ScreenUtil at start (ScreenUtil.setProvider); nothing else is
 * asked of it.
 */
public class JsonParser {

    public JsonParser() {
    }
}
