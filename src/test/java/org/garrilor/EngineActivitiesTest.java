package org.garrilor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class EngineActivitiesTest {

    private static Intent sampleTextResult(String language, String country) {
        Intent request = new Intent("android.speech.tts.engine.GET_SAMPLE_TEXT")
                .putExtra("language", language).putExtra("country", country);
        GetSampleTextActivity activity = Robolectric.buildActivity(GetSampleTextActivity.class, request).create().get();
        return Shadows.shadowOf(activity).getResultIntent();
    }

    @Test
    public void sampleTextForAnUnknownLanguageIsTheDefault() {
        Intent result = sampleTextResult("xyz", "");
        assertEquals("This is an example of speech synthesis in English.", result.getStringExtra("sampleText"));
    }
}
