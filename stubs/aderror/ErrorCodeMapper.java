// Stand-in for a part of the vivo ad SDK's internals, which no registry serves here.
// Not the real SDK: maps another network's error code to the SDK's own; the stand-in knows no table and keeps the code.
package aderror;

public final class ErrorCodeMapper {
    private ErrorCodeMapper() {
    }

    public static int map(int code) {
        return code;
    }
}
