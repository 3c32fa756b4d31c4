/*
 * Keeps voice settings in the app's package-named SharedPreferences, obtained after
 * DictionaryUtils.migrateToProtectedStorage. Parameters are stored per preset under paramKey keys,
 * except speed (id 6), which has one global "speed" key. The constructor moves any old global
 * voice_param_N keys into this layout and removes them. loadParams turns a preset back into an
 * id-to-value map of the kind SpeechEngine.loadVoice takes. A registered SettingsListener counts
 * every change in version.
 */
package app.controls;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class VoiceSettings {
    /**
     * Eight ids; both filtered lists below keep this order, and so does loadParams.
     */
    public static final List PARAM_IDS = CollectionsKt.listOf(new Integer[]{0, 6, 2, 3, 1, 4, 5, 7});
    // every parameter except speed, which is stored once for all presets
    public static final ArrayList PRESET_PARAM_IDS;
    /**
     * Every id but 0, in PARAM_IDS order.
     */
    public static final ArrayList PARAM_IDS_EXCEPT_ZERO;
    public final SharedPreferences prefs;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; without it
     * the listener could be collected and version would stop changing.
     */
    public final SettingsListener listener;
    /**
     * Incremented by SettingsListener; volatile so other threads see new counts.
     */
    public volatile int version;

    static {
        ArrayList arrayList = new ArrayList<>();
        Iterator iterator = PARAM_IDS.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Number) next).intValue() != 6) {
                arrayList.add(next);
            }
        }
        PRESET_PARAM_IDS = arrayList;
        ArrayList arrayList2 = new ArrayList<>();
        Iterator iterator2 = PARAM_IDS.iterator();
        while (iterator2.hasNext()) {
            Object next2 = iterator2.next();
            if (((Number) next2).intValue() != 0) {
                arrayList2.add(next2);
            }
        }
        PARAM_IDS_EXCEPT_ZERO = arrayList2;
    }

    public VoiceSettings(Context context) {
        SharedPreferences sharedPreferences = DictionaryUtils.migrateToProtectedStorage(context)
                .getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
        this.listener = new SettingsListener(this);
        IntRange range = RangesKt.until(0, 8);
        ArrayList legacyKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (true) {
            IntIterator rangeIterator = (IntIterator) iterator;
            if (!rangeIterator.hasNext()) {
                break;
            }
            legacyKeys.add("voice_param_" + rangeIterator.nextInt());
        }

        // A single legacy key, voice_param_0 through voice_param_7, is enough to trigger the
        // migration.
        boolean hasLegacy = false;
        Iterator it = legacyKeys.iterator();
        while (it.hasNext()) {
            if (sharedPreferences.contains((String) it.next())) {
                hasLegacy = true;
                break;
            }
        }

        if (hasLegacy) {
            // move the old global parameters into the current preset
            SharedPreferences.Editor editor = sharedPreferences.edit();
            int preset = sharedPreferences.getInt("voice_preset", 0);
            String[] presetNames = VoiceTables.presetNames;
            // An out-of-range stored preset is clamped: with four preset names, 9 becomes 3 and -1
            // becomes 0.
            int clampedPreset = RangesKt.coerceIn(preset, 0, presetNames.length - 1);
            for (int paramId = 0; paramId < 8; paramId++) {
                String legacyKey = "voice_param_" + paramId;
                if (sharedPreferences.contains(legacyKey)) {
                    int oldValue = sharedPreferences.getInt(legacyKey, 0);
                    // Speed goes to the single global key and every other id to the preset's key,
                    // both normalized.
                    if (paramId == 6) {
                        editor.putInt("speed", VoiceTables.normalize(paramId, oldValue));
                    } else {
                        editor.putInt(paramKey(clampedPreset, paramId), VoiceTables.normalize(paramId, oldValue));
                    }
                    // Removing each moved key means a later construction finds no legacy keys and
                    // skips this block.
                    editor.remove(legacyKey);
                }
            }
            // apply writes to disk asynchronously, while the in-memory values change at once.
            editor.apply();
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(this.listener);
    }

    /**
     * Preset 2, parameter 5 gives "voice2_param5".
     */
    public static String paramKey(int presetIndex, int paramId) {
        return "voice" + presetIndex + "_param" + paramId;
    }

    public final int currentPreset() {
        int preset = this.prefs.getInt("voice_preset", 0);
        String[] presetNames = VoiceTables.presetNames;
        // Same clamp as the migration, so callers always get a valid index into presetNames.
        return RangesKt.coerceIn(preset, 0, presetNames.length - 1);
    }

    public final void saveDictionary(int presetIndex, String path, String name) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // A null path clears both the path and the name; otherwise both are written together.
        if (path == null) {
            editor.remove(DictionaryUtils.dictPathKey(presetIndex)).remove("dict_name_" + presetIndex);
        } else {
            editor.putString(DictionaryUtils.dictPathKey(presetIndex), path).putString("dict_name_" + presetIndex, name);
        }
        editor.apply();
    }

    public final LinkedHashMap loadParams(int presetIndex) {
        LinkedHashMap map = new LinkedHashMap<>();
        SharedPreferences prefs = this.prefs;
        Iterator it = PRESET_PARAM_IDS.iterator();
        while (it.hasNext()) {
            int paramId = ((Number) it.next()).intValue();
            String key = paramKey(presetIndex, paramId);
            // Ids without a stored value are left out, so loadVoice keeps the value the copied
            // preset slot already has.
            if (prefs.contains(key)) {
                map.put(paramId, VoiceTables.normalize(paramId, prefs.getInt(key, 0)));
            }
        }

        // Speed is always present, 50 by default, and inserted last: a preset with only
        // voice2_param2 stored yields the keys 2 then 6.
        map.put(6, VoiceTables.normalize(6, prefs.getInt("speed", 50)));
        return map;
    }

    /**
     * Only per-preset keys count, so the global speed key never makes this true.
     */
    public final boolean hasParams(int presetIndex) {
        Iterator it = PRESET_PARAM_IDS.iterator();
        while (it.hasNext()) {
            int paramId = ((Number) it.next()).intValue();
            if (this.prefs.contains(paramKey(presetIndex, paramId))) {
                return true;
            }
        }
        return false;
    }
}
