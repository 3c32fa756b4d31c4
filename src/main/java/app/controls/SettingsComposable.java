/*
 * Builds the settings screen from one Function2 class whose variant field selects a nesting level.
 * Each level wraps a new instance of the next level through t0.k_2.c, and the innermost levels
 * call DictionaryUtils.SettingsContent with the shared SettingsState. invoke receives a composer
 * and an Integer of change flags.
 */
package app.controls;

import i0.a1_2;
import i0.c3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsComposable implements Function2 {
    public final int variant;
    public final SettingsState settings;

    public SettingsComposable(SettingsState settings, int variant) {
        // This constructor stores 3 whatever variant is passed, so its instances go straight to
        // the default branch.
        this.variant = 3;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        SettingsState settings = this.settings;
        // Variants nest: 0 wraps a 1, 1 wraps a 2, and 2 and 3 render SettingsContent with the
        // same SettingsState.
        switch (variant) {
            case 0: {
                l0.q_2 composer2 = (l0.q_2) composer;
                int flags = (Integer) changed;
                // The low flag bit, and whether bits 0 and 1 differ from 2, go to composer2.O;
                // when it returns false only composer2.R runs and no child is built.
                if (composer2.O(flags & 1, (flags & 3) != 2)) {
                    a1_2.b(null, null, null, t0.k_2.c(-1287897323, new SettingsComposable(settings, 1, (byte) 0), composer2), composer2, 3072);
                } else {
                    composer2.R();
                }
                return unit;
            }
            case 1: {
                l0.q_2 composer2 = (l0.q_2) composer;
                int flags = (Integer) changed;
                if (composer2.O(flags & 1, (flags & 3) != 2)) {
                    c3_2.a(null, null, 0L, 0L, 0.0F, t0.k_2.c(694678810, new SettingsComposable(settings, 2, (byte) 0), composer2), composer2,
                            12582912, 127);
                } else {
                    composer2.R();
                }
                return unit;
            }
            case 2: {
                l0.q_2 composer2 = (l0.q_2) composer;
                int flags = (Integer) changed;
                if (composer2.O(1 & flags, (flags & 3) != 2)) {
                    DictionaryUtils.SettingsContent(settings, composer2, 0);
                } else {
                    composer2.R();
                }
                return unit;
            }
            default: {
                l0.q_2 composer2 = (l0.q_2) composer;
                // This branch reads no flags and passes l0.r_2.A(1) as the change argument.
                DictionaryUtils.SettingsContent(settings, composer2, l0.r_2.A(1));
                return unit;
            }
        }
    }

    /**
     * Used by the nested levels so the variant they pass is kept; the byte only tells this
     * overload apart.
     */
    public SettingsComposable(SettingsState settings, int variant, byte unused) {
        this.variant = variant;
        this.settings = settings;
    }
}
