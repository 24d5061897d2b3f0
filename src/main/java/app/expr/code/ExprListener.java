package app.expr.code;

/**
 * Listener of an expression engine's status; the engine keeps it in its context for its operators.
 */
public interface ExprListener {
}
