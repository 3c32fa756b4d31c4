/*
 * Lazy lookups that call EvvNative.instance only when EvvNative.loaded is true.
 */
package app.controls;

import kotlin.jvm.functions.Function0;
import org.garrilor.EvvNative;

/** The engine's lazy values: 1 its language ids (none when the library did not load), 2 its version. */
public final class EngineQuery implements Function0 {
    public final int variant;

    public EngineQuery(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        if (variant == 1) return EvvNative.loaded ? EvvNative.instance.languages() : new int[0];
        // Any variant other than 1 asks for the version, which is null when the library is not
        // loaded.
        return EvvNative.loaded ? EvvNative.instance.version() : null;
    }
}
