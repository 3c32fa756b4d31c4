/*
 * Answers a sample-text request by resolving the intent's "language" and "country" extras to a
 * language id, choosing a localized sample string by that language's code, and returning it as
 * "sampleText" before finishing.
 */
package org.garrilor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import app.controls.DictionaryUtils;
import app.controls.VoiceTables;

import kotlin.Pair;

public final class GetSampleTextActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pair match = DictionaryUtils.findLocaleMatch(getIntent().getStringExtra("language"), getIntent().getStringExtra("country"));
        Intent result = new Intent();
        String language = null;
        // The first element of the match is the language id passed to VoiceTables.localeFor.
        Integer languageId = match != null ? (Integer) match.getFirst() : null;
        if (languageId != null) {
            Pair<String, String> voice = VoiceTables.localeFor(languageId.intValue());
            if (voice != null) language = voice.getFirst();
        }
        // The default sample covers unmatched locales and any code not in the switch.
        int resId = R.string.sample_text;
        if (language != null) {
            // The switch looks at the language code only, so every country of a language gets the
            // same sample.
            switch (language) {
                case "deu":
                    resId = R.string.sample_text_deu;
                    break;
                case "fra":
                    resId = R.string.sample_text_fra;
                    break;
                case "ita":
                    resId = R.string.sample_text_ita;
                    break;
                case "jpn":
                    resId = R.string.sample_text_jpn;
                    break;
                case "pol":
                    resId = R.string.sample_text_pol;
                    break;
                case "spa":
                    resId = R.string.sample_text_spa;
                    break;
            }
        }
        result.putExtra("sampleText", getString(resId));
        // LANG_AVAILABLE is sent even when no language matched; the default sample goes with it
        // then.
        setResult(TextToSpeech.LANG_AVAILABLE, result);
        finish();
    }
}
