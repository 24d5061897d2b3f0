// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves here.
// Not the real SDK: the error a failed ad request carries (a code and a message).
package com.vivo.mobilead.i;

public class c extends Exception {
    private final int code;

    public c(int code, String message) {
        super(message);
        this.code = code;
    }
}
