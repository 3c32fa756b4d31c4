/*
 * Static helpers that turn a string into one byte per character, or map it character by character.
 */
package app.controls;

import kotlin.jvm.functions.Function1;

/** Single-byte text for the engine. */
public final class EncodingUtils {
    private EncodingUtils() {
    }

    /** Latin-1 bytes; a character outside Latin-1, and NUL, becomes a space. */
    public static byte[] toBytes(String text) {
        byte[] bytes = new byte[text.length()];
        for (int i = 0; i < bytes.length; i++) {
            char c = text.charAt(i);
            // For example 'é' (0xe9) keeps that value as the signed byte -23, while '€' becomes
            // 0x20; a surrogate pair becomes two spaces.
            bytes[i] = (byte) (c == 0 || c > 0xff ? ' ' : c);
        }
        return bytes;
    }

    /** The text with each character mapped through mapper (a Function1 from Character to Character). */
    public static String mapChars(String text, Function1 mapper) {
        StringBuilder mapped = new StringBuilder(text.length());
        // Each char is boxed for mapper and its result unboxed, so a null result throws.
        for (int i = 0; i < text.length(); i++) mapped.append((char) (Character) mapper.invoke(text.charAt(i)));
        return mapped.toString();
    }
}
