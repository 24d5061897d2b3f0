// Stand-in for a helper of the vivo ad SDK, which no registry serves here.
// Not the real SDK: hands out view ids.
package util;

import android.view.View;

public final class IdGenerator {
    private IdGenerator() {
    }

    public static int nextId() {
        return View.generateViewId();
    }
}
