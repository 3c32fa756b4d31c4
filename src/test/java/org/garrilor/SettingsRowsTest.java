/*
 * Drives three kinds of settings row and checks what each stores: a focused slider moved by a key
 * press, a slider set by a tap, and choice rows for voice, sample rate and pauses. Each action is
 * followed by idle() before preferences and row states are read.
 */
package org.garrilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest extends SettingsScreen {
    @Test
    public void rowsStoreTheirValues() throws Exception {
        // Waits until preset 0's pitch is stored, so that pitch holds the starting value.
        waitFor(() -> prefs.contains("voice0_param2"));
        int pitch = prefs.getInt("voice0_param2", -1);
        get(row("Pitch"), SemanticsActions.INSTANCE.getRequestFocus()).getAction().invoke();
        activity.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        idle();
        // One DPAD_RIGHT press raises pitch by exactly 1, and the row's state shows the new value
        // as a percentage.
        assertEquals(pitch + 1, prefs.getInt("voice0_param2", -1));
        assertEquals((pitch + 1) + " percent", state(row("Pitch")));

        // a tap three quarters along the speed slider, which lies under the row's label
        androidx.compose.ui.geometry.Rect speed = row("Speed").getBoundsInRoot();
        View view = (View) root(activity.getWindow().getDecorView());
        float x = speed.getLeft() + speed.getWidth() * 0.75f;
        // The touch lands 32 pixels above the row's bottom edge.
        float y = speed.getBottom() - 32;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        idle();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        int stored = prefs.getInt("speed", -1);
        // Three quarters of the 0..250 speed range is 187.5, and the window 160..215 leaves a
        // margin around that value.
        assertTrue(String.valueOf(stored), stored > 160 && stored < 215);

        choose("Voice", "female2");
        // female2 is index 3 of VoiceTables.presetNames.
        assertEquals(3, prefs.getInt("voice_preset", -1));
        assertEquals("female2", state(row("Voice")));
        choose("Sample rate", "22050 Hz");
        assertEquals(22050, prefs.getInt("sample_rate_hz", -1));
        choose("Pauses", "None");
        // Choosing "None" for pauses stores 0.
        assertEquals(0, prefs.getInt("pauses", -1));
    }
}
