/*
 * Checks that the screen lists its rows' texts in tree order and that clicking the abbreviations
 * row turns it on and saves it.
 */
package org.garrilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest extends SettingsScreen {
    @Test
    public void screenShowsTheRowsAndASwitchFlips() {
        String texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.startsWith("Preview language: English (USA)\nVoice: male1\n"));
        assertTrue(texts.contains("\nSample rate: 11025 Hz\nPauses: Within sentences\n"));
        assertTrue(texts.endsWith("Extended main dictionary: None\nGarrilor TTS\n"));
        assertEquals("Off", state(row("Expand abbreviations")));
        click(row("Expand abbreviations"));
        assertEquals("On", state(row("Expand abbreviations")));
        // The click must reach the shared preferences under the key abbreviations, not only the
        // shown state.
        assertTrue(prefs.getBoolean("abbreviations", false));
    }
}
