package org.garrilor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;

import kotlin.Pair;

import app.controls.DictionaryUtils;
import app.controls.VoiceTables;

/**
 * Minimal activity answering the Android {@code ACTION_CHECK_TTS_DATA} intent.
 *
 * Each language that {@link VoiceTables#localeFor} resolves is reported as an
 * available voice in the form "first-second" of its pair; the check passes
 * only when at least one voice was found.
 */
public final class CheckVoiceDataActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ArrayList<String> available = new ArrayList<>();
        // Always empty, because languages with no voice are skipped rather than listed as
        // unavailable.
        final ArrayList<String> unavailable = new ArrayList<>();

        // Languages without a voice yield null and are skipped.
        final int[] ids = DictionaryUtils.getLanguageIds();
        for (int lang : ids) {
            final Pair<String, String> v = VoiceTables.localeFor(lang);
            if (v != null) {
                // Each voice is reported as its pair joined by a hyphen, as i-j.
                available.add(v.getFirst() + "-" + v.getSecond());
            }
        }

        final Intent ret = new Intent();
        ret.putStringArrayListExtra(TextToSpeech.Engine.EXTRA_AVAILABLE_VOICES, available);
        ret.putStringArrayListExtra(TextToSpeech.Engine.EXTRA_UNAVAILABLE_VOICES, unavailable);

        // FAIL when no language resolved a voice, including when getLanguageIds() returns an empty
        // array.
        setResult(
                available.isEmpty()
                        ? TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL
                        : TextToSpeech.Engine.CHECK_VOICE_DATA_PASS,
                ret);
        // This activity has no UI, so it finishes as soon as the result is set.
        finish();
    }
}
