package app.controls;

/** Single-byte text for the engine. */
public final class EncodingUtils {
    private EncodingUtils() {
    }

    /** Latin-1 bytes; a character outside Latin-1, and NUL, becomes a space. */
    public static byte[] toBytes(String text) {
        byte[] bytes = new byte[text.length()];
        for (int i = 0; i < bytes.length; i++) {
            char c = text.charAt(i);
            bytes[i] = (byte) (c == 0 || c > 0xff ? ' ' : c);
        }
        return bytes;
    }

    /** The text with each character mapped through mapper (a d6.c_2 from Character to Character). */
    public static String mapChars(String text, d6.c_2 mapper) {
        StringBuilder mapped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) mapped.append((char) (Character) mapper.g(text.charAt(i)));
        return mapped.toString();
    }
}
