/*
 * Composes the settings screen body and wires each row to the object that handles it. invoke
 * builds a modifier from the padding and hands rows to column, which emits one layout node and
 * runs rows as its content. rows reads current values from SettingsState and attaches
 * SettingsAction, ValueSetter, ParamPercentHandler or LauncherAction objects, built anew on each
 * run, which write changes back.
 */
package app.controls;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import l0.q_2;

import org.garrilor.R;

/**
 * The body of the settings screen (the Scaffold's content): in a vertically scrolling column, the
 * preview language, the voice preset and its parameters, speed, the switches, the sample rate, the
 * pauses, the preview, and a row a dictionary volume.
 */
public final class SettingsRows implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final SettingsState settings;
    public final c.f launcher;
    public final MutableState counter;

    public SettingsRows(SettingsState settings, c.f launcher, MutableState counter) {
        this.settings = settings;
        this.launcher = launcher;
        this.counter = counter;
    }

    @Override
    public Object invoke(Object padding, Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        int changed = (Integer) obj2;
        int dirty = changed | ((changed & 6) == 0 ? (composer.f(padding) ? 4 : 2) : 0);
        if (composer.O(dirty & 1, (dirty & 0x13) != 0x12)) {
            z0.m_2 modifier = v.o_2.g(z.h0_2.k(z.t0_2.a, padding), composer);
            column(modifier, composer, () -> rows(composer));
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }

    private void rows(q_2 composer) {
        SettingsState settings = this.settings;
        android.content.res.Resources resources = settings.context.getResources();
        // Parameter rows are named from R.array.voice_params by parameter id, so that array needs
        // an entry at every id used below, including 0.
        String[] paramNames = resources.getStringArray(R.array.voice_params);
        DictionaryUtils.ChoiceRow(g6.a_2.l0(R.string.preview_language, composer), settings.languageNames,
                (Integer) settings.languageIndex.getValue(), new SettingsAction(0, settings, null), composer, 0);
        DictionaryUtils.ChoiceRow(g6.a_2.l0(R.string.voice_preset, composer), Arrays.asList(VoiceTables.presetNames),
                settings.getPreset(), new SettingsAction(1, settings, null), composer, 0);
        // Parameter 0 is a choice of genders rather than a slider; a preset with no stored value
        // for it shows the first gender.
        Integer gender = (Integer) settings.voiceParams.get(0);
        DictionaryUtils.ChoiceRow(paramNames[0], Arrays.asList(resources.getStringArray(R.array.genders)),
                gender != null ? gender : 0, new ValueSetter(settings, 0), composer, 0);
        for (Object id : VoiceSettings.PARAM_IDS_EXCEPT_ZERO) {
            int paramId = (Integer) id;
            // Each other parameter gets two handlers on the same id: mode 0 sets a percent, and
            // mode 1 steps from the current one.
            DictionaryUtils.PercentSlider(paramNames[paramId], settings.getParamPercent(paramId),
                    new ParamPercentHandler(settings, paramId, 0), new ParamPercentHandler(settings, paramId, 1), composer, 0);
        }
        DictionaryUtils.SwitchRow(g6.a_2.l0(R.string.abbreviations, composer),
                (Boolean) settings.abbreviationsState.getValue(), new SettingsAction(2, settings, null), composer, 0);
        DictionaryUtils.SwitchRow(g6.a_2.l0(R.string.phrase_prediction, composer),
                (Boolean) settings.phrasePredictionState.getValue(), new SettingsAction(3, settings, null), composer, 0);
        List<String> rates = new ArrayList<>();
        // Labels are built from sortedSampleRates, so option positions match that list's ascending
        // order.
        for (Object rate : SettingsState.sortedSampleRates) rates.add(resources.getString(R.string.hertz, rate));
        // A stored rate missing from sortedSampleRates gives index -1 here.
        DictionaryUtils.ChoiceRow(g6.a_2.l0(R.string.sample_rate, composer), rates,
                SettingsState.sortedSampleRates.indexOf(settings.sampleRateState.getValue()), new ValueSetter(settings, 1),
                composer, 0);
        // pausesState was clamped to 0..2 when loaded, and it selects an entry of
        // R.array.pause_levels.
        DictionaryUtils.ChoiceRow(g6.a_2.l0(R.string.pauses, composer),
                Arrays.asList(resources.getStringArray(R.array.pause_levels)), (Integer) settings.pausesState.getValue(),
                new SettingsAction(4, settings, null), composer, 0);
        DictionaryUtils.ActionRow(g6.a_2.l0(R.string.play_preview, composer), new SettingsAction(5, settings, null), composer, 0);
        DictionaryUtils.SectionSpacer(0, composer);
        // Names are indexed by volume number, so R.array.dictionary_volumes needs an entry at
        // every number in VoiceTables.dictionaryVolumes.
        String[] volumeNames = resources.getStringArray(R.array.dictionary_volumes);
        Map names = (Map) settings.dictionaryState.getValue();
        for (Object id : VoiceTables.dictionaryVolumes) {
            int volume = (Integer) id;
            String name = (String) names.get(volume);
            // The row shows the stored file name or R.string.none, and its click action gets the
            // volume, the launcher and the counter.
            DictionaryUtils.LabelledText(volumeNames[volume], name != null ? name : g6.a_2.l0(R.string.none, composer),
                    new LauncherAction(volume, launcher, counter), composer, 0);
            // a loaded dictionary can be removed
            if (name != null) {
                // Each branch calls composer.W with its own constant, and composer.p(false)
                // follows either way, so there is one p call per W call.
                composer.W(-1618523110);
                DictionaryUtils.ActionRow(g6.a_2.m0(R.string.remove_dictionary, new Object[]{name}, composer),
                        new SettingsAction(6, settings, volume), composer, 0);
            } else {
                composer.W(-1618399032);
            }
            composer.p(false);
        }
    }

    /** Emits a column layout node holding what content composes. */
    public static void column(z0.m_2 modifier, q_2 composer, Runnable content) {
        z.n_2 measurePolicy = z.m_2.a(0, composer);
        long compositeKey = composer.T;
        // The 64-bit key is folded by XOR of its halves; for example 0x0000000100000002 gives 3.
        int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
        l0.l1_2 locals = composer.l();
        z0.m_2 materialized = y3.d_2.d(composer, modifier);
        composer.Y();
        if (composer.S) {
            composer.k(w1.f.b);
        } else {
            composer.i0();
        }
        // The node's values are set in this fixed order before content runs, and composer.p(true)
        // runs only after content returns.
        l0.r_2.y(w1.f.e, measurePolicy, composer);
        l0.r_2.y(w1.f.d, locals, composer);
        l0.r_2.p(composer, keyHash, w1.f.f);
        l0.r_2.t(composer, w1.f.g);
        l0.r_2.y(w1.f.c, materialized, composer);
        // content has to compose into this same composer, as rows and the option list both do.
        content.run();
        composer.p(true);
    }
}
