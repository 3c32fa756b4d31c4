package org.garrilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest extends SettingsScreen {
    @Test
    public void screenShowsTheRowsAndASwitchFlips() {
        StringBuilder texts = new StringBuilder();
        for (SemanticsNode node : nodes(activity.getWindow().getDecorView())) {
            List<AnnotatedString> text = get(node, SemanticsProperties.INSTANCE.getText());
            if (text != null) texts.append(text.get(0).getText()).append('\n');
        }
        assertTrue(texts.toString().startsWith("Preview language: English (USA)\nVoice: male1\n"));
        assertTrue(texts.toString().contains("\nSample rate: 11025 Hz\nPauses: Within sentences\n"));
        assertTrue(texts.toString().endsWith("Extended main dictionary: None\nGarrilor TTS\n"));
        assertEquals("Off", state(row("Expand abbreviations")));
        click(row("Expand abbreviations"));
        assertEquals("On", state(row("Expand abbreviations")));
        assertTrue(prefs.getBoolean("abbreviations", false));
    }
}
