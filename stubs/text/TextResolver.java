// Stand-in for a helper of the vivo ad SDK, which no registry serves here.
// Not the real SDK: resolves a text of an ad for display; the stand-in gives the text unchanged.
package text;

public final class TextResolver {
    private static final TextResolver INSTANCE = new TextResolver();

    private TextResolver() {
    }

    public static TextResolver getInstance() {
        return INSTANCE;
    }

    public String resolve(String text) {
        return text;
    }
}
