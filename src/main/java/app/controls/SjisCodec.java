/*
 * Turns text into the bytes the native engine receives, picking the scheme from the language id.
 * One id uses Shift_JIS and replaces what it cannot hold with spaces. Another maps characters and
 * writes ISO-8859-1 single bytes. All other ids go through EncodingUtils.toBytes.
 */
package app.controls;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

public abstract class SjisCodec {
    public static final Charset SHIFT_JIS;

    static {
        Charset charset;
        try {
            charset = Charset.forName("Shift_JIS");
        } catch (Throwable e) {
            // Null when the platform lacks Shift_JIS; encode then falls back to
            // EncodingUtils.toBytes.
            charset = null;
        }
        SHIFT_JIS = charset;
    }

    public static byte[] encode(String text, int languageId) {
        try {
            // Bit 0x800 is ignored, so ids that differ only in that bit choose the same
            // encoding.
            int mode = languageId & ~0x800;
            if (mode != 524288) {
                if (mode != 1114112) {
                    return EncodingUtils.toBytes(text);
                }
                return EncodingUtils.mapChars(text, new ThaiMapperOrEmptySemantics(13))
                        .getBytes(Charsets.ISO_8859_1);
            }
            Charset charset = SHIFT_JIS;
            if (charset == null) {
                return EncodingUtils.toBytes(text);
            }
            CharsetEncoder charsetEncoder = charset.newEncoder();
            CodingErrorAction action = CodingErrorAction.REPLACE;
            // characters Shift_JIS cannot hold are replaced by a space
            CharsetEncoder replacingEncoder = charsetEncoder.onMalformedInput(action).onUnmappableCharacter(action)
                    .replaceWith(new byte[]{32});
            // NUL becomes a space so no zero byte appears in the output.
            String sanitized = text.replace('\0', ' ');
            ByteBuffer buffer = replacingEncoder.encode(CharBuffer.wrap(sanitized));
            // Only remaining() bytes are copied, because the buffer's backing array can be longer
            // than the encoded data.
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            return bytes;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws any caught Throwable unchanged, checked ones included, because the generic cast is
     * erased; callers of encode see the original exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
