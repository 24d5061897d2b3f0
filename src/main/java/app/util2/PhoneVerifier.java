/*
 * Declares one static method, ping, whose body is empty.
 */
package app.util2;

public final class PhoneVerifier {

    public static void ping() {
    }
}
