package app.pool;

/**
 * One register of the expression engine (app.expr.RegisterManager holds a fixed set of them).
 */
public class Register {
}
