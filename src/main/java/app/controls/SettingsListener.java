/*
 * Bumps VoiceSettings.version on every shared-preference change, whatever the key, so readers can
 * tell that settings have moved.
 */
package app.controls;

import android.content.SharedPreferences;

public final class SettingsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final VoiceSettings settings;

    public SettingsListener(VoiceSettings voiceSettings) {
        this.settings = voiceSettings;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        this.settings.version++;
    }
}
