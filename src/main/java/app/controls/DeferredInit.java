/*
 * A no-argument task whose behaviour and target type are fixed by variant.
 */
package app.controls;

import backpress.BackDispatcherCallback;
import backpress.OnBackPressedHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 1 builds a back dispatcher for its handler; variant 13 fills the current preset's stored
 * parameters from the engine when none are stored, and shows them.
 */
public final class DeferredInit implements Function0 {
    public final int variant;
    public final Object target;

    public DeferredInit(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Variant 1 returns the new callback rather than Unit.
        if (variant == 1) return new BackDispatcherCallback((OnBackPressedHandler) target);
        // Every other variant casts target to SettingsState.
        SettingsState settings = (SettingsState) target;
        VoiceSettings preferences = settings.preferences;
        int preset = preferences.currentPreset();
        // Engine values are taken only for a preset with nothing stored, and the order matters:
        // saveEngineParams must write them to preferences first so that loadParams can read them
        // back into voiceParams.
        if (!preferences.hasParams(preset)) {
            settings.saveEngineParams();
            settings.voiceParams.putAll(preferences.loadParams(preset));
        }
        return Unit.INSTANCE;
    }
}
