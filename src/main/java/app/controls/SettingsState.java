/*
 * Holds what the settings screen shows and changes. The constructor reads preferences once into
 * Compose state holders and builds the language ids and their display names. When a language
 * exists, it creates a PreviewPlayer and posts a job to its handler that builds the engine and
 * fills a preset that has no stored parameters. Afterwards SettingsAction and the slider handlers
 * change this state together with the preferences, mostly through setVoiceParam, while
 * saveEngineParams copies live engine values into preferences.
 */
package app.controls;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import org.garrilor.EvvNative;
import org.garrilor.SettingsActivity;

/**
 * Settings-screen state for the voice preview: the language list, the preview player and the
 * current preset's parameters, all loaded from preferences when constructed.
 */
public final class SettingsState {
    public final Context context;
    public final VoiceSettings preferences;
    /**
     * Language ids; languageIndex and languageNames use the same positions.
     */
    public final List<Integer> languages;
    public final MutableState languageIndex;
    public final ArrayList languageNames;
    public final PreviewPlayer player;
    /**
     * Parameter id to value for the current preset; as a SnapshotStateMap, its changes are seen by
     * the composables that read it.
     */
    public final SnapshotStateMap voiceParams;
    public final MutableState presetState;
    public final MutableState abbreviationsState;
    public final MutableState sampleRateState;
    public final MutableState pausesState;
    public final MutableState phrasePredictionState;
    /**
     * Volume number to shown dictionary name; SettingsAction swaps in a new map rather than
     * changing this one.
     */
    public final MutableState dictionaryState;
    public static final List sortedSampleRates;

    static {
        // Supported sample rates in ascending order
        int[] rates = VoiceTables.sampleRates;
        // Rates are boxed and sorted ascending so a slider position can be used directly as an
        // index into sortedSampleRates, as ValueSetter does.
        Integer[] boxed = new Integer[rates.length];
        for (int index = 0; index < rates.length; index++) {
            boxed[index] = rates[index];
        }
        if (boxed.length > 1) {
            Arrays.sort(boxed);
        }
        // Arrays.asList gives a fixed-size list backed by the array, so the list's length never
        // changes.
        sortedSampleRates = Arrays.asList(boxed);
    }

    public SettingsState(SettingsActivity activity) {
        // The application context is kept rather than the activity itself.
        Context applicationContext = activity.getApplicationContext();
        this.context = applicationContext;
        VoiceSettings prefs = new VoiceSettings(applicationContext);
        this.preferences = prefs;
        int[] languageIds = DictionaryUtils.getLanguageIds();
        List ids = CollectionsKt.emptyList();
        // When there are no language ids, ids stays the empty list.
        switch (languageIds.length) {
            case 0:
                break;
            // A single id becomes an immutable one-element list; more ids are boxed into an
            // ArrayList in the same order.
            case 1:
                ids = CollectionsKt.listOf(languageIds[0]);
                break;
            default:
                ArrayList arrayList = new ArrayList(languageIds.length);
                for (int i : languageIds) {
                    arrayList.add(Integer.valueOf(i));
                }
                ids = arrayList;
                break;
        }
        List<Integer> list = ids;
        this.languages = list;
        // A saved preview language that is not in the list gives indexOf -1, which falls back to
        // index 0.
        int indexOf = list.indexOf(prefs.prefs.getInt("preview_language", 0));
        this.languageIndex = l0.r_2.r(indexOf < 0 ? 0 : indexOf);
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int id = ((Number) it.next()).intValue();
            Pair<String, String> locale = VoiceTables.localeFor(id);
            String name;
            if (locale != null) {
                // Known ids use the locale's display name in the device language, e.g. ("en",
                // "GB") shows as "English (United Kingdom)" on an English device.
                name = new Locale(locale.getFirst(), locale.getSecond()).getDisplayName(Locale.getDefault());
            } else {
                // Ids with no known locale show as 8-digit zero-padded hex; for example, 255
                // becomes "0x000000ff".
                name = String.format("0x%08x", Arrays.copyOf(new Object[]{Integer.valueOf(id)}, 1));
            }
            names.add(name);
        }
        this.languageNames = names;
        // Since languageIndex was already mapped to 0 when the saved id is missing, getOrNull
        // gives null only for an empty language list.
        Integer languageId = (Integer) CollectionsKt.getOrNull(list, ((Number) this.languageIndex.getValue()).intValue());
        // player is null when no id is found for the selected index, and every use in this class
        // checks for that.
        this.player = languageId != null ? new PreviewPlayer(languageId.intValue()) : null;
        // presetState comes from VoiceSettings.currentPreset, the same source that
        // saveEngineParams and DeferredInit read.
        this.presetState = l0.r_2.r(prefs.currentPreset());
        this.abbreviationsState = l0.r_2.r(prefs.prefs.getBoolean("abbreviations", false));
        // Defaults apply for keys never written: 11025 Hz, pauses 2, and both switches off.
        this.sampleRateState = l0.r_2.r(prefs.prefs.getInt("sample_rate_hz", 11025));
        // A stored pauses value of 5 becomes 2, and -1 becomes 0.
        this.pausesState = l0.r_2.r(RangesKt.coerceIn(prefs.prefs.getInt("pauses", 2), 0, 2));
        this.phrasePredictionState = l0.r_2.r(prefs.prefs.getBoolean("phrase_prediction", false));
        SnapshotStateMap params = new SnapshotStateMap();
        // voiceParams starts with the current preset's stored values; the posted job may add
        // engine values afterwards.
        params.putAll(prefs.loadParams(prefs.currentPreset()));
        this.voiceParams = params;
        List<Integer> volumes = VoiceTables.dictionaryVolumes;
        ArrayList dictionaries = new ArrayList();
        // Only languages with a stored "dict_name_<id>" string enter the dictionary list; for
        // example, id 3 reads "dict_name_3".
        for (int id : volumes) {
            String string = this.preferences.prefs.getString("dict_name_" + id, null);
            Pair entry = string != null ? new Pair(Integer.valueOf(id), string) : null;
            if (entry != null) {
                dictionaries.add(entry);
            }
        }
        // toMap keeps the order of VoiceTables.dictionaryVolumes among the volumes that have a
        // name.
        this.dictionaryState = l0.r_2.r(MapsKt.toMap(dictionaries));
        PreviewPlayer previewPlayer = this.player;
        if (previewPlayer != null) {
            // The callback is posted to the player's handler, so it runs on that handler's thread
            // after construction returns.
            DeferredInit callback = new DeferredInit(13, this);
            previewPlayer.handler.post(new PreviewEngineStarter(3, previewPlayer, callback));
        }
    }

    // Reads the live parameters of the current preset from the native engine and stores them;
    // the speed parameter is kept under its own key.
    public final void saveEngineParams() {
        // Parameter 6 is the speed, which is saved under the shared "speed" key instead of a
        // per-preset key.
        Integer speedId = 6;
        PreviewPlayer previewPlayer = this.player;
        // With no player, or a player without an engine, nothing is read or stored.
        if (previewPlayer != null) {
            int preset = this.preferences.currentPreset();
            SpeechEngine speechEngine = previewPlayer.engine;
            Map engineParams;
            if (speechEngine != null) {
                // The native engine is read only under its lock and never after it has been
                // released.
                synchronized (speechEngine.lock) {
                    if (speechEngine.destroyed) {
                        engineParams = MapsKt.emptyMap();
                    } else {
                        // Native slots count from 1, so preset 0 reads slot 1.
                        int slot = RangesKt.coerceIn(preset + 1, 1, 8);
                        engineParams = new LinkedHashMap();
                        // Ids 0 to 7 are each read with their own native call while the lock is
                        // held.
                        for (int param = 0; param < 8; param++) {
                            int value = EvvNative.instance.getVoiceParam(speechEngine.handle, slot, param);
                            // Negative results are skipped, so they never overwrite stored values.
                            if (value >= 0) {
                                engineParams.put(param, value);
                            }
                        }
                    }
                }
            } else {
                engineParams = MapsKt.emptyMap();
            }
            // Preferences change only when the engine gave at least one value.
            if (!engineParams.isEmpty()) {
                VoiceSettings voiceSettings = this.preferences;
                int currentPreset = voiceSettings.currentPreset();
                // engineParams itself keeps speed, so it can still be read after the preset values
                // are stored.
                Map params = new LinkedHashMap(engineParams);
                // Speed is removed here so it is not also written under a preset key.
                params.remove(speedId);
                int size = params.size();
                // A small copy is swapped for an empty or singleton map; the lookups below behave
                // the same either way.
                if (size == 0) {
                    params = MapsKt.emptyMap();
                } else if (size == 1) {
                    params = MapsKt.toSingletonMap(params);
                }
                SharedPreferences.Editor editor = voiceSettings.prefs.edit();
                ArrayList paramIds = VoiceSettings.PRESET_PARAM_IDS;
                int count = paramIds.size();
                // Only ids listed in VoiceSettings.PRESET_PARAM_IDS are saved; any other ids the engine
                // returns are dropped.
                for (int index = 0; index < count; index++) {
                    int id = ((Number) paramIds.get(index)).intValue();
                    // A listed id that the engine did not give is skipped, so its stored value
                    // stays.
                    Integer value = (Integer) params.get(id);
                    if (value != null) {
                        editor.putInt(VoiceSettings.paramKey(currentPreset, id), value.intValue());
                    }
                }
                // Preset values go out in one editor; speed follows in a second edit.
                editor.apply();
                Integer speed = (Integer) engineParams.get(speedId);
                if (speed != null) {
                    // Speed goes through VoiceTables.normalize(6, ...) before it is stored, as
                    // setVoiceParam does for id 6.
                    voiceSettings.prefs.edit().putInt("speed", VoiceTables.normalize(6, speed.intValue())).apply();
                }
            }
        }
    }

    /**
     * Unboxes presetState, which SettingsAction case 1 sets when a preset is picked.
     */
    public final int getPreset() {
        return ((Number) this.presetState.getValue()).intValue();
    }

    /**
     * Gives the value as a rounded percentage of the parameter's maximum; for example, 45 with a
     * maximum of 90 gives 50. A missing value counts as 0, and a maximum of 0 or less returns 0 to
     * avoid dividing by zero.
     */
    public final int getParamPercent(int id) {
        Integer num = (Integer) this.voiceParams.get(id);
        int value = num != null ? num.intValue() : 0;
        int max = VoiceTables.paramRange(id).max;
        if (max <= 0) {
            return 0;
        }
        // The percent is clamped after rounding: value 100 with maximum 30 gives 333, which
        // becomes 100.
        return RangesKt.coerceIn((int) Math.round(((value * 100.0d) / max)), 0, 100);
    }

    /**
     * Normalizes value, then updates voiceParams and writes the preference only if the result
     * differs; the key's preset comes from presetState through getPreset.
     */
    public final void setVoiceParam(int id, int value) {
        int clamped = VoiceTables.normalize(id, value);
        SnapshotStateMap params = this.voiceParams;
        Integer key = Integer.valueOf(id);
        Integer num = (Integer) params.get(key);
        // Nothing is written when the clamped value equals the stored one.
        if (num == null || num.intValue() != clamped) {
            // The map is updated first, and apply writes the preference in the background.
            params.put(id, clamped);
            int preset = getPreset();
            VoiceSettings voiceSettings = this.preferences;
            // Speed goes to the shared "speed" key; every other id goes to its own paramKey.
            if (id == 6) {
                voiceSettings.prefs.edit().putInt("speed", VoiceTables.normalize(6, clamped)).apply();
            } else {
                voiceSettings.prefs.edit().putInt(VoiceSettings.paramKey(preset, id), VoiceTables.normalize(id, clamped)).apply();
            }
        }
    }
}
