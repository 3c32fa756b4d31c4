/*
 * One function object with two behaviours chosen by variant: 14 returns Unit for any argument, and
 * every other value expects a Character and returns it mapped to a single-byte code as a char.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Variant 13 maps a Thai character to its TIS-620 code (as a char); 14 is the slider's (empty) semantics. */
public final class ThaiMapperOrEmptySemantics implements Function1 {
    public final int variant;

    public ThaiMapperOrEmptySemantics(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object obj) {
        if (variant == 14) return Unit.INSTANCE;
        char c = (Character) obj;
        // TIS-620 puts U+0E01..U+0E5B at 0xA1..0xFB; other characters beyond one byte become a space.
        if (c >= '\u0e01' && c <= '\u0e5b') return (char) (c - 0x0e01 + 0xa1);
        // Example: 'é' (0xE9) comes back unchanged, while '€' (0x20AC) comes back as a space.
        return c <= 0xff ? c : ' ';
    }
}
