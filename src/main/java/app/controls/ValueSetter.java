/*
 * Single-argument action that applies an integer to the shared settings, either as voice parameter
 * 0 or as a sample-rate choice that is both shown and saved.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSetter implements Function1 {
    public final int variant;
    public final SettingsState settings;

    public ValueSetter(SettingsState settings, int variant) {
        this.variant = variant;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj) {
        int value = (Integer) obj;
        // Variant 0 sets parameter 0. Otherwise, value is an index into the ascending sortedSampleRates,
        // and an index outside that list throws.
        switch (this.variant) {
            case 0:
                this.settings.setVoiceParam(0, value);
                return Unit.INSTANCE;
            default:
                // Example: value 2 picks the third-lowest rate in the list.
                int rate = ((Number) SettingsState.sortedSampleRates.get(value)).intValue();
                SettingsState state = this.settings;
                // The state is updated first, so readers of it see the new rate at once. apply()
                // then saves the rate under "sample_rate_hz" without waiting for the write to
                // finish.
                state.sampleRateState.setValue(Integer.valueOf(rate));
                state.preferences.prefs.edit().putInt("sample_rate_hz", rate).apply();
                return Unit.INSTANCE;
        }
    }
}
