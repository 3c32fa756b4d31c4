/*
 * Starts the engine's framework-facing activities with Robolectric and checks the results they
 * set. The sample-text activity must answer a language and country with a sentence in that
 * language or an English default, and the voice-data check must pass and list the voices by
 * language-country name.
 */
package org.garrilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class EngineActivitiesTest {

    /**
     * Builds the same GET_SAMPLE_TEXT request with language and country extras and returns the
     * result intent set after create() alone.
     */
    private static Intent sampleTextResult(String language, String country) {
        Intent request = new Intent("android.speech.tts.engine.GET_SAMPLE_TEXT")
                .putExtra("language", language).putExtra("country", country);
        GetSampleTextActivity activity = Robolectric.buildActivity(GetSampleTextActivity.class, request).create().get();
        return Shadows.shadowOf(activity).getResultIntent();
    }

    @Test
    public void sampleTextForAnUnknownLanguageIsTheDefault() {
        // "xyz" matches no language, so the English sentence is the fallback.
        Intent result = sampleTextResult("xyz", "");
        assertEquals("This is an example of speech synthesis in English.", result.getStringExtra("sampleText"));
    }

    @Test
    public void sampleTextForAMatchedLanguage() {
        // "de" with country "AT" still yields German, so a two-letter code and an unlisted country
        // fall back to the language's sentence.
        assertEquals("Dies ist ein Beispiel für Sprachsynthese auf Deutsch.",
                sampleTextResult("de", "AT").getStringExtra("sampleText"));
    }

    @Test
    public void voiceDataCheckListsTheEngineVoices() {
        CheckVoiceDataActivity activity = Robolectric.buildActivity(CheckVoiceDataActivity.class).create().get();
        assertEquals(TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, Shadows.shadowOf(activity).getResultCode());
        ArrayList<String> voices = Shadows.shadowOf(activity).getResultIntent()
                .getStringArrayListExtra(TextToSpeech.Engine.EXTRA_AVAILABLE_VOICES);
        // Nine voices, one for each language id that VoiceTables.localeFor maps, named like
        // "jpn-JPN".
        assertEquals(9, voices.size());
        assertTrue(voices.contains("jpn-JPN"));
    }
}
