package core;

/**
 * Where the app hides its own strings. Nothing is decoded here: the text is given back unchanged.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String decode(String text) {
        return text;
    }
}
