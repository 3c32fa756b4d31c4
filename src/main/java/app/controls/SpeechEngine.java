/*
 * Wraps one native synthesis handle from EvvNative. Every method takes the same lock and does
 * nothing once destroyed is set. The expected order is setSampleRate, then loadVoice, then speak.
 * loadVoice builds the voice in a scratch slot and records the speed and pitch the engine kept.
 * speak prepends tags for the pending speed and pitch and encodes the text with SjisCodec.
 * setPitchPercent changes only the pending pitch for the next speak.
 */
package app.controls;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.RangesKt;

import org.garrilor.EvvNative;

public final class SpeechEngine {
    public static final Lazy languageIds = LazyKt.lazy(new EngineQuery(1));
    /**
     * Volatile because PlaybackTask reads it without taking the lock.
     */
    public volatile boolean destroyed;
    public long handle;
    public final int languageId;
    public final Object lock;
    public int sampleRate;
    public int speed;
    public int pitch;
    public int pendingSpeed;
    public int pendingPitch;

    static {
        LazyKt.lazy(new EngineQuery(2));
    }

    public SpeechEngine(long handle, int languageId) {
        this.handle = handle;
        this.languageId = languageId;
        this.lock = new Object();
        int[] rates = VoiceTables.sampleRates;
        // The default sample rate is entry 1 of the table, the same fallback setSampleRate uses;
        // the table needs at least two entries.
        this.sampleRate = rates[1];
        // -1 means not yet known: speak adds no prefix and setPitchPercent does nothing until
        // loadVoice succeeds.
        this.speed = -1;
        this.pitch = -1;
        this.pendingSpeed = -1;
        this.pendingPitch = -1;
    }

    public final boolean loadVoice(int voiceId, LinkedHashMap params) {
        synchronized (this.lock) {
            if (!this.destroyed) {
                // The engine slot is one above the preset index, clamped to 1..8: preset 0 uses
                // slot 1, and preset 9 uses slot 8.
                int voice = RangesKt.coerceIn(voiceId + 1, 1, 8);
                EvvNative evvNative = EvvNative.instance;
                // the voice is set up in slot 9 and then copied into the active slot 0
                if (evvNative.copyVoice(this.handle, voice, 9) == 0) {
                    return false;
                }
                long handle = this.handle;
                Integer speedValue = (Integer) params.get(6);
                // Speed is written first, 50 if absent; the loop below writes it again through
                // VoiceTables.normalize when the map holds id 6.
                if (evvNative.setVoiceParam(handle, 9, 6, speedValue != null ? speedValue.intValue() : 50) < 0) {
                    return false;
                }
                // A negative result aborts with false; slot 0 and the recorded speed and pitch
                // stay as before, because only the final copy touches them.
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    // Keys and values must be Numbers, or the cast throws.
                    int paramId = ((Number) entry.getKey()).intValue();
                    int value = ((Number) entry.getValue()).intValue();
                    if (EvvNative.instance.setVoiceParam(this.handle, 9, paramId, VoiceTables.normalize(paramId, value)) < 0) {
                        return false;
                    }
                }
                if (evvNative.copyVoice(this.handle, 9, 0) == 0) {
                    return false;
                }
                // Reads back the values the engine accepted, and resets the pending values to
                // them, discarding any earlier setPitchPercent.
                this.speed = evvNative.getVoiceParam(this.handle, 0, 6);
                int currentPitch = this.pitch = evvNative.getVoiceParam(this.handle, 0, 2);
                this.pendingSpeed = this.speed;
                this.pendingPitch = currentPitch;
                return true;
            }
        }
        return false;
    }

    public final boolean speak(String text) {
        synchronized (this.lock) {
            if (this.destroyed) {
                return false;
            }
            int pendingSpeed = this.pendingSpeed;
            String prefix;
            int pendingPitch;
            // Both values must be known; before a successful loadVoice they are -1 and the text
            // goes without a prefix. With pending speed 50 and pitch 40, the text is preceded by a
            // vs tag carrying normalize(6, 50) and a vb tag carrying normalize(2, 40).
            if (pendingSpeed >= 0 && (pendingPitch = this.pendingPitch) >= 0) {
                // inline speed and pitch tags ahead of the text
                prefix = "`vs" + VoiceTables.normalize(6, pendingSpeed) + " `vb" + VoiceTables.normalize(2, pendingPitch) + " ";
            } else {
                prefix = "";
            }
            EvvNative evvNative = EvvNative.instance;
            // The encoding follows this engine's languageId; the boolean is the native speak's
            // result.
            return evvNative.speak(this.handle, SjisCodec.encode(prefix + text, this.languageId));
        }
    }

    public final void stop() {
        synchronized (this.lock) {
            if (this.destroyed) {
                return;
            }
            EvvNative.instance.stop(this.handle);
        }
    }

    public final void setExpandAbbreviations(boolean expand) {
        synchronized (this.lock) {
            if (this.destroyed) {
                return;
            }
            // Parameter 3 takes the inverse: 1 when expansion is off, 0 when it is on.
            EvvNative.instance.setParam(this.handle, 3, !expand ? 1 : 0);
        }
    }

    public final void setPitchPercent(int percent) {
        synchronized (this.lock) {
            if (this.destroyed) {
                return;
            }
            int pitch = this.pitch;
            if (pitch < 0) {
                return;
            }
            // Scales the loaded pitch, not the pending one, so repeated calls don't compound; the
            // long product avoids int overflow. Pitch 80 at 50 percent gives 40.
            this.pendingPitch = RangesKt.coerceIn((int) ((long) pitch * percent / 100), 0, 100);
        }
    }

    public final void setSampleRate(int rate) {
        synchronized (this.lock) {
            if (this.destroyed) {
                return;
            }
            int[] rates = VoiceTables.sampleRates;
            int index = -1;
            for (int k = 0; k < rates.length; k++) {
                if (rate == rates[k]) {
                    index = k;
                    break;
                }
            }
            // An unlisted rate falls back to index 1, so sampleRate records what the engine was
            // told rather than the request, and PlaybackTask sizes its track from it.
            if (index < 0) {
                index = 1;
            }
            // Native parameter 5 takes the table index, not the rate in Hz.
            EvvNative.instance.setParam(this.handle, 5, index);
            this.sampleRate = index >= 0 && index < rates.length ? rates[index] : rates[1];
        }
    }

    public final void destroy() {
        synchronized (this.lock) {
            if (this.destroyed) {
                return;
            }
            // Set before the native destroy, with the handle zeroed after, so later locked calls
            // return early and PlaybackTask's unlocked check stops reading.
            this.destroyed = true;
            EvvNative.instance.destroy(this.handle);
            this.handle = 0L;
        }
    }
}
