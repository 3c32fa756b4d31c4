package w0;

import org.garrilor.EvvNative;

/** The engine's lazy values: 1 its language ids (none when the library did not load), 2 its version. */
public final class e_2 implements d6.a_2 {
    public final int variant;

    public e_2(int variant) {
        this.variant = variant;
    }

    @Override
    public Object a() {
        if (variant == 1) return EvvNative.loaded ? EvvNative.instance.languages() : new int[0];
        return EvvNative.loaded ? EvvNative.instance.version() : null;
    }
}
