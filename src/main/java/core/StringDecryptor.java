package core;

/**
 * Where the app hides its own strings. Nothing is decoded here: the text is given back unchanged.
 */
public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decrypt(String text) {
        return text;
    }
}
