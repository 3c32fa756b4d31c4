/*
 * One function type that either recomposes a settings row or composes a choice dialog's options,
 * picked by the variant that each public constructor fixes. The shared fields change meaning by
 * variant: value is the selected index or the percent, first is the select or change callback, and
 * second is the adjust callback or the dialog's MutableState.
 */
package app.controls;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

import org.garrilor.R;

/** Restarts ChoiceRow (variant 0) and PercentSlider (1); variant 2 is a choice dialog's list of options. */
public final class RowRestart implements Function2 {
    public final int variant;
    public final String label;
    public final List options;
    public final int value;
    public final Function1 first;
    public final Object second;
    public final int changed;

    public RowRestart(String label, List options, int selected, Function1 onSelect, int changed) {
        this(0, label, options, selected, onSelect, null, changed);
    }

    public RowRestart(String label, int percent, Function1 onChange, Function1 onAdjust, int changed) {
        this(1, label, null, percent, onChange, onAdjust, changed);
    }

    public RowRestart(List options, int selected, Function1 onSelect, MutableState showDialog) {
        this(2, null, options, selected, onSelect, showDialog, 0);
    }

    private RowRestart(int variant, String label, List options, int value, Function1 first, Object second, int changed) {
        this.variant = variant;
        this.label = label;
        this.options = options;
        this.value = value;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        switch (variant) {
            case 0:
                // Variants 0 and 1 take the composer from the first argument, never read the
                // second, and pass changed with its lowest bit set.
                DictionaryUtils.ChoiceRow(label, options, value, first, composer, l0.r_2.A(changed | 1));
                break;
            case 1:
                // second must be a Function1 here, which the percent-slider constructor provides.
                DictionaryUtils.PercentSlider(label, value, first, (Function1) second, composer, l0.r_2.A(changed | 1));
                break;
            default: {
                // Only the dialog variant unboxes the second argument as flags.
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // one row an option: picking it reports its index and closes the dialog
                    app.controls.SettingsRows.column(z0.j_2.a, composer, () -> {
                        // Rows follow list order, and the row whose index equals value is labelled
                        // through R.string.selected_option; with options A and B and value 1 only
                        // B is wrapped, and a value outside the list wraps none.
                        for (int i = 0; i < options.size(); i++) {
                            String option = (String) options.get(i);
                            DictionaryUtils.ActionRow(i == value
                                    ? g6.a_2.m0(R.string.selected_option, new Object[]{option}, composer) : option,
                                    new LauncherAction(first, i, (MutableState) second), composer, 0);
                        }
                    });
                } else {
                    composer.R();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
