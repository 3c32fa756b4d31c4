/*
 * Holds what preview tasks and their canceller share: a dedicated looper thread with its Handler,
 * the cached SpeechEngine, the playing AudioTrack and a generation counter. stop cancels by
 * bumping the counter, stopping the engine, and pausing and flushing the track.
 */
package app.controls;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;

public final class PreviewPlayer {
    public final Handler handler;
    public final HandlerThread thread;
    public volatile AudioTrack track;
    public volatile SpeechEngine engine;
    public int languageId;
    public volatile int generation;

    public PreviewPlayer(int languageId) {
        this.languageId = languageId;
        HandlerThread handlerThread = new HandlerThread("evv-preview");
        handlerThread.start();
        this.thread = handlerThread;
        this.handler = new Handler(this.thread.getLooper());
    }

    public final void stop() {
        // Any PlaybackTask holding the old value now leaves its loops.
        this.generation++;
        SpeechEngine engine = this.engine;
        if (engine != null) {
            engine.stop();
        }

        try {
            AudioTrack track = this.track;
            if (track != null) {
                track.pause();
            }
            // Read again because the task may clear the field between the two calls; errors from
            // an already released track are swallowed.
            AudioTrack track2 = this.track;
            if (track2 != null) {
                track2.flush();
            }
        } catch (Throwable ignored) {
        }
    }
}
