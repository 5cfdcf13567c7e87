package core;

/**
 * Where the app hides its own strings. Nothing is decoded here: the text is given back unchanged.
 */
public final class TextResolver {

    private TextResolver() {
    }

    public static String resolve(String text) {
        return text;
    }
}
