/*
 * Turns a slider's integer input into a stored value for one voice parameter. Both modes scale a
 * percentage by VoiceTables.paramRange(index).max and finish in SettingsState.setVoiceParam, which
 * writes only when the normalized value changed.
 */
package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ParamPercentHandler implements Function1 {
    /**
     * Any nonzero mode, not only 1, takes the relative branch.
     */
    public final int mode;
    public final SettingsState settings;
    public final int index;

    /**
     * mode 0 sets the level from a percentage; any other mode adds amount to the stored level.
     */
    public ParamPercentHandler(SettingsState settings, int index, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        // A null argument throws NullPointerException when it is unboxed.
        int amount = (Integer) object;
        switch (mode) {
            case 0: {
                // Sets the level from a percentage of the slider's maximum
                int index = this.index;
                // Input outside 0..100 is clamped before scaling, so -5 stores 0 and 150 stores
                // max.
                int max = VoiceTables.paramRange(index).max;
                // Dividing by 100.0 keeps this in floating point so Math.round rounds: 50 with max
                // 30 gives 15.
                int value = (int) Math.round(RangesKt.coerceIn(amount, 0, 100) * max / 100.0);
                this.settings.setVoiceParam(index, value);
                break;
            }
            default: {
                // Moves the current level by a relative step
                SettingsState voiceSettings = this.settings;
                int index = this.index;
                // The step works in percent: a getParamPercent of 40 plus amount 10 gives 50,
                // which with max 30 stores 15; 95 plus 10 stops at 100.
                int level = RangesKt.coerceIn(voiceSettings.getParamPercent(index) + amount, 0, 100);
                int max = VoiceTables.paramRange(index).max;
                voiceSettings.setVoiceParam(index, (int) Math.round(RangesKt.coerceIn(level, 0, 100) * max / 100.0));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
