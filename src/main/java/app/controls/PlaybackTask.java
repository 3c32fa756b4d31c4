/*
 * Plays one synthesized preview of the given text. It makes sure the player's shared SpeechEngine
 * exists, sets its rate and voice, starts speech, and then pulls PCM from the native engine into a
 * streaming AudioTrack until the input ends. PreviewPlayer.generation is the cancel signal: the
 * task keeps the generation it was built with, and every stage checks it against the player. When
 * PreviewPlayer.stop bumps the counter, the task drops out, flushes and releases the track. While
 * it plays, the track sits in player.track so stop can pause it from another thread.
 */
package app.controls;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.Log;

import java.util.LinkedHashMap;

import org.garrilor.EvvNative;

public final class PlaybackTask implements Runnable {
    public final String text;
    public final int requestedRate;
    public final int preset;
    public final LinkedHashMap params;
    /**
     * Must equal player.generation for the task to do anything; a mismatch means a later stop has
     * superseded this task.
     */
    public final int generation;
    public final PreviewPlayer player;

    public PlaybackTask(int generation, PreviewPlayer player, int requestedRate, int preset, LinkedHashMap params, String text) {
        this.generation = generation;
        this.player = player;
        this.requestedRate = requestedRate;
        this.preset = preset;
        this.params = params;
        this.text = text;
    }

    @Override
    public final void run() {
        PreviewPlayer player = this.player;
        int generation = this.generation;
        int requestedRate = this.requestedRate;
        int preset = this.preset;
        LinkedHashMap params = this.params;
        String text = this.text;
        // A task still queued when stop ran is dropped here without touching the engine.
        if (generation != player.generation) {
            return;
        }
        SpeechEngine engine = player.engine;
        // The engine is created once per player and reused by later tasks; if creation fails the
        // task ends without playing.
        if (engine == null) {
            engine = DictionaryUtils.createEngine(player.languageId);
            if (engine == null) {
                return;
            }
            player.engine = engine;
        }

        // requestedRate goes to setSampleRate and preset to loadVoice. The sample rate is set
        // first so engine.sampleRate matches the track built below.
        engine.setSampleRate(requestedRate);
        engine.loadVoice(preset, params);
        if (!engine.speak(text)) {
            Log.e("garrilor", "the engine refused the sample");
            return;
        }

        int sampleRate = engine.sampleRate;
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // A negative result from getMinBufferSize signals an error and gives the 16384-byte floor;
        // otherwise the larger value wins: 3528 gives 16384, 20000 gives 20000.
        int bufferSize = minBufferSize > 0 ? Math.max(minBufferSize, 16384) : 16384;
        AudioTrack track = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANT)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                .setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(sampleRate).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                .setBufferSizeInBytes(bufferSize).setTransferMode(AudioTrack.MODE_STREAM).build();
        // Published before play so PreviewPlayer.stop can pause and flush it while this loop is
        // still writing.
        player.track = track;
        track.play();

        // Each read fills up to 4096 bytes, that is 2048 16-bit mono samples.
        byte[] readBuf = new byte[1024 * 4];
        long samplesWritten = 0L;

        while (generation == player.generation) {
            int readResult;
            // A destroyed engine ends the stream instead of calling read on its zeroed handle.
            if (engine.destroyed) {
                readResult = -1;
            } else {
                readResult = EvvNative.instance.read(engine.handle, readBuf);
            }
            // Zero or negative from read means the utterance ended or failed; either way reading
            // stops.
            if (readResult <= 0) {
                break;
            }

            int offset = 0;
            // write may take fewer bytes than offered, so it is retried from the new offset; a
            // zero or negative result abandons only this chunk, and the outer loop reads on.
            while (offset < readResult && generation == player.generation) {
                int wrote = track.write(readBuf, offset, readResult - offset);
                if (wrote <= 0) {
                    break;
                }
                offset += wrote;
                // Two bytes per mono 16-bit sample, so 4096 bytes written count as 2048 samples.
                samplesWritten += wrote / 2;
            }
        }

        if (generation == player.generation) {
            if (samplesWritten > 0L) {
                // wait until the written samples have played, with a small margin
                long now = System.currentTimeMillis();
                // Expected play time plus 750 ms: 44100 samples at 22050 Hz gives a deadline 2750
                // ms from now.
                long timeout = 1000L * samplesWritten / sampleRate + now + 750L;
                while (generation == player.generation && System.currentTimeMillis() < timeout) {
                    long position;
                    try {
                        // The head position is an unsigned 32-bit frame count, so the mask keeps
                        // it non-negative after wrap-around.
                        position = track.getPlaybackHeadPosition() & 0xffffffffL;
                    } catch (Throwable exception) {
                        break;
                    }
                    // Once the head reaches the written count, all queued audio has played.
                    if (position >= samplesWritten) {
                        break;
                    }
                    try {
                        Thread.sleep(20L);
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored so the thread's owner still sees it.
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
            try {
                // Exceptions are ignored so release below still runs.
                track.stop();
            } catch (Throwable ignored) {
            }
        } else {
            // When superseded, pause and flush discard the queued audio so sound stops at once
            // instead of draining.
            try {
                track.pause();
                track.flush();
                track.stop();
            } catch (Throwable ignored) {
            }
        }

        try {
            // Reached on every path that called play, so each track built here is released.
            track.release();
        } catch (Throwable ignored) {
        }

        // Cleared only if the field still holds this track, so a track published by another task
        // is left alone.
        if (player.track == track) {
            player.track = null;
        }
    }
}
