package app.expr;

/**
 * The frame an expression runs on; the engine keeps it in its context for its operators.
 */
public class PhoneVerifier {
}
