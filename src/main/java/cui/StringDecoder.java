/*
 * A static pass-through: decode returns its argument unchanged, null included.
 */
package cui;

/**
 * Decoder of the app's hidden strings. No decoding is done: the value is returned as it is.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
