/*
 * Carries out the settings screen's changes while keeping three places in step: the Compose state
 * on SettingsState that the rows read, the SharedPreferences behind VoiceSettings, and the
 * PreviewPlayer, reached only through stop, its fields and its handler. The one-argument invoke
 * takes a row's new value; the no-argument invoke runs a button.
 */
package app.controls;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.compose.runtime.MutableState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.garrilor.R;

/**
 * What the settings rows do. As a function of the row's value: 0 preview language, 1 voice preset,
 * 2 abbreviations, 3 phrase prediction, 4 pauses, 13 the picked dictionary document (its Uri, for the
 * volume held in the counter). As an action: 5 plays the preview, 6 removes the dictionary of a volume.
 */
public final class SettingsAction implements Function1, Function0 {
    public final int variant;
    public final SettingsState settings;
    public final Object captured;

    public SettingsAction(int variant, SettingsState settings, Object captured) {
        this.variant = variant;
        this.settings = settings;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsState settings = this.settings;
        VoiceSettings preferences = settings.preferences;
        PreviewPlayer player = settings.player;
        switch (variant) {
            case 0: {
                int index = (Integer) obj;
                int languageId = settings.languages.get(index);
                settings.languageIndex.setValue(index);
                preferences.prefs.edit().putInt("preview_language", languageId).apply();
                if (player != null) {
                    // the next preview builds an engine for the new language
                    player.stop();
                    player.languageId = languageId;
                    // The old engine is taken out of the player before it is destroyed, so
                    // player.engine never refers to a destroyed engine.
                    SpeechEngine old = player.engine;
                    player.engine = null;
                    if (old != null) old.destroy();
                }
                break;
            }
            case 1: {
                int preset = (Integer) obj;
                preferences.prefs.edit().putInt("voice_preset", preset).apply();
                settings.presetState.setValue(preset);
                // Clearing first keeps a parameter that the new preset does not store from
                // carrying over from the old one.
                settings.voiceParams.clear();
                settings.voiceParams.putAll(preferences.loadParams(preset));
                if (player != null) {
                    // On the player's thread the engine is made ready, then DeferredInit 13 fills
                    // the new preset from the engine when nothing is stored for it.
                    player.handler.post(new PreviewEngineStarter(3, player, new DeferredInit(13, settings)));
                }
                break;
            }
            case 2:
                settings.abbreviationsState.setValue(obj);
                preferences.prefs.edit().putBoolean("abbreviations", (Boolean) obj).apply();
                break;
            case 3:
                settings.phrasePredictionState.setValue(obj);
                preferences.prefs.edit().putBoolean("phrase_prediction", (Boolean) obj).apply();
                break;
            case 4:
                settings.pausesState.setValue(obj);
                preferences.prefs.edit().putInt("pauses", (Integer) obj).apply();
                break;
            default:
                // Any other variant, 13 included, treats obj as a Uri and ignores null; captured
                // must be the MutableState holding the volume.
                if (obj != null) saveDictionary((Uri) obj, (Integer) ((MutableState) captured).getValue());
        }
        return Unit.INSTANCE;
    }

    /** Copies the document into the app's dictionaries folder and stores it for the volume. */
    private void saveDictionary(Uri uri, int volume) {
        Context context = settings.context;
        String name = uri.getLastPathSegment();
        // the provider's display name, else the Uri's last segment
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        }
        File dir = new File(DictionaryUtils.migrateToProtectedStorage(context).getFilesDir(), "dictionaries");
        // String.valueOf keeps a null name from throwing, and File.getName drops any folder part,
        // so the name "x/en.dic" for volume 2 gives "2-en.dic".
        File target = new File(dir, volume + "-" + new File(String.valueOf(name)).getName());
        // A failure while opening, creating the folder or copying is logged and returns before the
        // preference and state are touched, so the stored dictionary stays as it was.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            android.util.Log.e("garrilor", "cannot copy the dictionary " + uri, e);
            return;
        }
        settings.preferences.saveDictionary(volume, target.getAbsolutePath(), name);
        // The map is copied because MapsKt.toMap may give a read-only map, and so that the state
        // gets a new object; the volume's old entry is replaced.
        Map names = new LinkedHashMap((Map) settings.dictionaryState.getValue());
        names.put(volume, name);
        settings.dictionaryState.setValue(names);
    }

    @Override
    public Object invoke() {
        SettingsState settings = this.settings;
        VoiceSettings preferences = settings.preferences;
        if (variant == 6) {
            // Variant 6: captured is the volume as an Integer, and it is given to saveDictionary
            // with a null path and name before the volume leaves the shown names.
            int volume = (Integer) captured;
            preferences.saveDictionary(volume, null, null);
            Map names = new LinkedHashMap((Map) settings.dictionaryState.getValue());
            names.remove(volume);
            settings.dictionaryState.setValue(names);
            return Unit.INSTANCE;
        }
        PreviewPlayer player = settings.player;
        if (player == null) return Unit.INSTANCE;
        Context context = settings.context;
        Pair<String, String> locale = VoiceTables.localeFor(player.languageId);
        // The sample text is found by resource name, so a locale whose first part is de looks for
        // sample_text_de; no locale, or no such resource, leaves 0 and falls back to
        // R.string.sample_text.
        int textId = locale == null ? 0 : context.getResources().getIdentifier("sample_text_" + locale.getFirst(), "string",
                context.getPackageName());
        String text = context.getString(textId != 0 ? textId : R.string.sample_text);
        int preset = preferences.currentPreset();
        // Playback is stopped before the task is posted, and player.generation is read after stop;
        // the rate, the preset and its parameters are all read here on the calling thread.
        player.stop();
        player.handler.post(new PlaybackTask(player.generation, player, (Integer) settings.sampleRateState.getValue(),
                preset, preferences.loadParams(preset), text));
        return Unit.INSTANCE;
    }
}
