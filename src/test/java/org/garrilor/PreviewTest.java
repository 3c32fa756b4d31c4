/*
 * Checks that the sample preview produces audio and ends its player thread on teardown. Bytes
 * written to any AudioTrack are counted, and once some have arrived the activity is paused,
 * stopped and destroyed, after which the thread must finish within 5 seconds.
 */
package org.garrilor;

import static org.junit.Assert.assertFalse;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest extends SettingsScreen {
    @Test
    public void previewPlaysAndStops() throws Exception {
        AtomicInteger written = new AtomicInteger();
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> written.addAndGet(data.length));
        click(row("Play sample"));
        waitFor(() -> written.get() > 0);
        // The thread is taken before teardown so that it can still be joined afterwards.
        Thread thread = activity.screenState.player.thread;
        controller.pause().stop().destroy();
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}
