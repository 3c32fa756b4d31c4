/*
 * Serves Android text-to-speech requests by mapping locales and voice names to language ids
 * through DictionaryUtils and VoiceTables, and by streaming 16-bit mono PCM from one SpeechEngine.
 * onSynthesizeText resolves the language and gets or swaps the engine through getEngine, which
 * runs applySettings on each new engine. Settings are reapplied whenever VoiceSettings.version
 * moves past settingsVersion. The text is then normalised with regex rewrites, split into sentence
 * chunks near 500 characters, and given pause markers. Audio is read from the native handle under
 * eng.lock and throttled against wall time. The volatile stopped flag, set by onStop on another
 * thread, ends the chunk and read loops.
 */
package org.garrilor;

import android.media.AudioFormat;
import android.speech.tts.SynthesisCallback;
import android.speech.tts.SynthesisRequest;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeechService;
import android.speech.tts.Voice;
import android.util.Log;

import dictionary.DictionaryLineConsumer;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Matcher;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.controls.DictionaryUtils;
import tts.PausePatterns;
import app.controls.SpeechEngine;
import app.controls.TextPatterns;
import app.controls.VoiceSettings;
import app.controls.VoiceTables;

/**
 * Android text-to-speech service that keeps at most one SpeechEngine, tied to one language id,
 * and replaces it when a request needs another language.
 */
public final class EvvTtsService extends TextToSpeechService {

    /**
     * Longest output duration in milliseconds seen by any synthesis, including aborted ones,
     * computed as bytes * 1000 / (sampleRate * 2); for example 44100 bytes at 11025 Hz give 2000
     * ms. Code here only ever raises it.
     */
    public static volatile long maxAudioMillis;
    /**
     * Created in onCreate and null before that, which is why every reader checks it for null.
     */
    public VoiceSettings settings;
    public SpeechEngine engine;
    /**
     * Holds the VoiceSettings.version applied by the last successful loadVoice. A failed load
     * leaves it unchanged, so the next request sees a differing version and applies the settings
     * again.
     */
    public int settingsVersion = -1;
    /**
     * Volume to dictionary file path map last loaded into the engine. Files are reloaded only when the
     * map of existing files differs from it.
     */
    public Object loadedDictionaries = MapsKt.emptyMap();
    /**
     * Set by onStop and cleared at the start of each onSynthesizeText. It is checked before each
     * chunk, each read and each throttle sleep.
     */
    public volatile boolean stopped;

    /**
     * Returns (language id, preset index) for a voice name, or null for a null, empty or
     * unknown name, scanning every language and preset.
     */
    public static Pair findVoice(String name) {
        if (name == null || name.length() == 0) return null;
        int[] languageIds = DictionaryUtils.getLanguageIds();
        for (int languageId : languageIds) {
            // Languages form the outer loop and presets the inner one, so the first language whose
            // name matches wins.
            for (int v = 0; v < VoiceTables.presetNames.length; v++) {
                if (Intrinsics.areEqual(voiceName(languageId, v), name)) {
                    return new Pair(Integer.valueOf(languageId), Integer.valueOf(v));
                }
            }
        }
        return null;
    }

    /**
     * Gives "language-country-preset" when locale data exists. Otherwise the name holds only the
     * preset index, so findVoice can still match it.
     */
    public static String voiceName(int languageId, int preset) {
        Pair<String, String> info = VoiceTables.localeFor(languageId);
        if (info == null) return "evv-" + preset;
        // The preset must be a valid index into presetNames, or this throws.
        return info.getFirst() + '-' + info.getSecond() + '-' + VoiceTables.presetNames[preset];
    }

    @Override
    public final void onCreate() {
        // The settings are set before super.onCreate so they already exist if the framework's
        // setup calls back into this service.
        settings = new VoiceSettings(this);
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field is nulled after destroy so the next getEngine builds a fresh engine instead of
        // returning a destroyed one.
        SpeechEngine eng = engine;
        if (eng != null) eng.destroy();
        engine = null;
    }

    @Override
    public final String onGetDefaultVoiceNameFor(String iso3Lang, String iso3Country, String iso3Variant) {
        // The match pair carries the language id first and, as onIsLanguageAvailable returns it,
        // the availability code second.
        Pair match = DictionaryUtils.findLocaleMatch(iso3Lang, iso3Country);
        if (match == null) return null;
        int languageId = ((Number) match.getFirst()).intValue();
        VoiceSettings voiceSettings = settings;
        // Without settings, preset 0 is reported.
        int savedVoiceVar = voiceSettings != null ? voiceSettings.currentPreset() : 0;
        return voiceName(languageId, savedVoiceVar);
    }

    @Override
    public final String[] onGetLanguage() {
        SpeechEngine eng = engine;
        int languageId;
        // The live engine's language is reported, or the first known language when no engine
        // exists. Both branches fall back to eng/USA when no id or no locale data is found.
        if (eng != null) {
            languageId = eng.languageId;
        } else {
            int[] languageIds = DictionaryUtils.getLanguageIds();
            if (languageIds.length == 0) return new String[]{"eng", "USA", ""};
            languageId = languageIds[0];
        }
        Pair<String, String> info = VoiceTables.localeFor(languageId);
        if (info == null) return new String[]{"eng", "USA", ""};
        return new String[]{info.getFirst(), info.getSecond(), ""};
    }

    @Override
    public final List<Voice> onGetVoices() {
        ArrayList<Voice> list = new ArrayList<>();
        int[] languageIds = DictionaryUtils.getLanguageIds();
        for (int languageId : languageIds) {
            Pair<String, String> info = VoiceTables.localeFor(languageId);
            if (info != null) {
                Locale locale = new Locale(info.getFirst(), info.getSecond());
                for (int v = 0; v < VoiceTables.presetNames.length; v++) {
                    // false means no network is needed.
                    list.add(new Voice(voiceName(languageId, v), locale, Voice.QUALITY_NORMAL, Voice.LATENCY_VERY_LOW,
                            false, SetsKt.emptySet()));
                }
            }
        }
        return list;
    }

    @Override
    public final int onIsLanguageAvailable(String iso3Lang, String iso3Country, String iso3Variant) {
        Pair match = DictionaryUtils.findLocaleMatch(iso3Lang, iso3Country);
        if (match == null) return TextToSpeech.LANG_NOT_SUPPORTED;
        // The availability code from the match is passed through unchanged.
        return ((Number) match.getSecond()).intValue();
    }

    @Override
    public final int onIsValidVoiceName(String voiceName) {
        return findVoice(voiceName) != null ? TextToSpeech.SUCCESS : TextToSpeech.ERROR;
    }

    @Override
    public final int onLoadLanguage(String iso3Lang, String iso3Country, String iso3Variant) {
        Pair match = DictionaryUtils.findLocaleMatch(iso3Lang, iso3Country);
        // Loading a language creates its engine now, so an engine that cannot be created is
        // reported as unsupported.
        if (match == null || getEngine(((Number) match.getFirst()).intValue()) == null) {
            return TextToSpeech.LANG_NOT_SUPPORTED;
        }
        return ((Number) match.getSecond()).intValue();
    }

    @Override
    public final int onLoadVoice(String voiceName) {
        Pair voice = findVoice(voiceName);
        if (voice == null || getEngine(((Number) voice.getFirst()).intValue()) == null) return TextToSpeech.ERROR;
        return TextToSpeech.SUCCESS;
    }

    @Override
    public final void onStop() {
        // The flag is set before the engine is stopped, so the read loop sees it even if one more
        // read returns data.
        stopped = true;
        SpeechEngine eng = engine;
        if (eng != null) eng.stop();
    }

    /**
     * Reuses the engine only when its language id equals languageId. Otherwise the old engine is destroyed
     * first, so only one exists at a time. A failed creation leaves the field null.
     */
    public final SpeechEngine getEngine(int languageId) {
        SpeechEngine eng = engine;
        // This fast path keeps one engine across requests in the same language, with no settings
        // reload.
        if (eng != null && eng.languageId == languageId) return eng;
        if (eng != null) eng.destroy();
        eng = DictionaryUtils.createEngine(languageId);
        engine = eng;
        // Settings apply only to a newly created engine, and this also updates settingsVersion
        // when the voice loads.
        if (eng != null) applySettings(eng);
        return eng;
    }

    /**
     * Pushes sample rate (default 11025), the abbreviation flag, dictionary files and the current
     * preset's voice into eng. Dictionaries reload only when the map of existing files differs
     * from loadedDictionaries.
     */
    public final void applySettings(SpeechEngine eng) {
        VoiceSettings voiceSettings = settings;
        if (voiceSettings == null) return;
        eng.setSampleRate(voiceSettings.prefs.getInt("sample_rate_hz", 11025));
        eng.setExpandAbbreviations(voiceSettings.prefs.getBoolean("abbreviations", false));
        // LinkedHashMap keeps the order of VoiceTables.dictionaryVolumes, so dictionaries load in
        // that volume order; volumes with no saved path are skipped.
        LinkedHashMap paths = new LinkedHashMap();
        for (Number num : (List<Number>) VoiceTables.dictionaryVolumes) {
            int volume = num.intValue();
            String pathKey = DictionaryUtils.dictPathKey(volume);
            String path = voiceSettings.prefs.getString(pathKey, null);
            if (path != null) paths.put(volume, path);
        }
        LinkedHashMap fileMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) paths.entrySet()) {
            File file = new File((String) entry.getValue());
            if (file.exists()) fileMap.put(entry.getKey(), entry.getValue());
        }
        // Map equality ignores order, so only added, removed or repointed files trigger a reload;
        // a file deleted since the last load also changes the map.
        if (!fileMap.equals(loadedDictionaries)) {
            // The old entries are forgotten under the engine lock and only while the handle is
            // alive.
            synchronized (eng.lock) {
                if (!eng.destroyed) EvvNative.instance.forgetDictionaries(eng.handle);
            }
            for (Map.Entry entry : (Set<Map.Entry>) fileMap.entrySet()) {
                int volume = ((Number) entry.getKey()).intValue();
                String path = (String) entry.getValue();
                File file = new File(path);
                Ref.IntRef accepted = new Ref.IntRef();
                Ref.IntRef refused = new Ref.IntRef();
                try {
                    // The consumer counts each line into accepted or refused; for example 97
                    // accepted and 3 refused log "x: 3 of 100 entries refused".
                    FilesKt.forEachLine(file, Charsets.UTF_8, new DictionaryLineConsumer(eng, volume, accepted, refused));
                    if (refused.element > 0) {
                        String name = file.getName();
                        int refusedCount = refused.element;
                        Log.e("garrilor", name + ": " + refusedCount + " of " + (accepted.element + refusedCount) + " entries refused");
                    }
                } catch (Exception e) {
                    // A read failure is logged and the loop moves on; the counts so far are still
                    // logged, and the map is recorded, so this file is retried only when the map
                    // changes.
                    Log.e("garrilor", "cannot read " + file.getName(), e);
                }
                int acceptedCount = accepted.element;
                Log.i("garrilor", "volume " + volume + ": " + acceptedCount + " entries from " + file.getName());
            }
            loadedDictionaries = fileMap;
        }
        boolean loaded = eng.loadVoice(voiceSettings.currentPreset(), voiceSettings.loadParams(voiceSettings.currentPreset()));
        if (loaded) settingsVersion = voiceSettings.version;
    }

    @Override
    public final void onSynthesizeText(SynthesisRequest req, SynthesisCallback cb) {
        // A null request or callback returns without calling the callback at all.
        if (req == null || cb == null) return;
        // Clearing the flag here keeps an earlier onStop from cancelling this new request.
        stopped = false;
        // The request locale must match a language even when a voice name is given. A known
        // voice name then overrides that language.
        Pair match = DictionaryUtils.findLocaleMatch(req.getLanguage(), req.getCountry());
        if (match == null) {
            cb.error(TextToSpeech.ERROR_NOT_INSTALLED_YET);
            return;
        }
        int languageId = ((Number) match.getFirst()).intValue();
        Pair voice = findVoice(req.getVoiceName());
        // A voice name that findVoice knows replaces the locale's language id; an unknown name is
        // ignored.
        if (voice != null) languageId = ((Number) voice.getFirst()).intValue();
        SpeechEngine eng = getEngine(languageId);
        if (eng == null) {
            cb.error(TextToSpeech.ERROR_SERVICE);
            return;
        }
        VoiceSettings voiceSettings = settings;
        if (voiceSettings != null && voiceSettings.version != settingsVersion) applySettings(eng);
        // The abbreviation flag is set on every request, even when the settings version has not
        // changed.
        if (voiceSettings != null) eng.setExpandAbbreviations(voiceSettings.prefs.getBoolean("abbreviations", false));
        int rate = req.getSpeechRate();
        // The engine's base speed is scaled by the request's rate under the lock, and only when
        // the engine is alive and its speed is not negative.
        synchronized (eng.lock) {
            if (!eng.destroyed) {
                int n = eng.speed;
                if (n >= 0) eng.pendingSpeed = DictionaryUtils.scaleValue(n, rate);
            }
        }
        eng.setPitchPercent(req.getPitch());
        CharSequence text = req.getCharSequenceText();
        String plain = text != null ? text.toString() : null;
        if (plain == null) plain = "";
        if (plain.length() != 0) {
            // Four regex rewrites run in order, each joining or spacing its capture groups as its
            // pattern defines.
            plain = TextPatterns.LETTER_DIGIT.replace(plain, "$1 $2");
            plain = TextPatterns.SYMBOL_PREFIX.replace(plain, "$1 $2");
            plain = TextPatterns.PLURAL_SUFFIX.replace(plain, "$1$2");
            plain = TextPatterns.PUNCTUATION_SPACE.replace(plain, "$1$2");
            // drop the commas inside every match of the digit grouping pattern
            Matcher matcher = TextPatterns.THOUSANDS_SEPARATOR.toPattern().matcher(plain);
            // This loop mirrors a replace-all in which each match keeps its text minus commas; for
            // example a match "1,234" becomes "1234", while text between matches is copied
            // unchanged.
            if (matcher.find(0)) {
                int length = plain.length();
                StringBuilder replaced = new StringBuilder(length);
                int last = 0;
                boolean found;
                do {
                    replaced.append(plain, last, matcher.start());
                    replaced.append(StringsKt.replace(matcher.group(), ",", "", false));
                    last = matcher.end();
                    // After an empty match the search moves one character on, so find cannot loop
                    // forever at the same position.
                    int next = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
                    found = next <= plain.length() && matcher.find(next);
                } while (last < length && found);
                if (last < length) replaced.append(plain, last, length);
                plain = replaced.toString();
            }
        }
        // Empty text still gets a start and a done with no audio, so the caller sees a finished
        // request.
        if (plain.length() == 0) {
            cb.start(eng.sampleRate, AudioFormat.ENCODING_PCM_16BIT, 1);
            cb.done();
            return;
        }
        int sampleRate = eng.sampleRate;
        // 16-bit mono means 2 bytes per sample, so 11025 Hz gives 22050 bytes per second.
        int bytesPerSecond = sampleRate * 2;
        long startNanos = System.nanoTime();
        VoiceSettings current = settings;
        // The pause level is clamped to 0–2 with default 2. At 0 no markers are added, at 1 only
        // the final pause, and at 2 the per-pattern pauses as well.
        int pauses = current != null ? RangesKt.coerceIn(current.prefs.getInt("pauses", 2), 0, 2) : 2;
        // One of two prefix markers, chosen by the phrase_prediction preference, is put before
        // every chunk.
        String prefix = current != null && current.prefs.getBoolean("phrase_prediction", false) ? "`pp1 " : "`pp0 ";
        List<String> chunks;
        boolean hasSpace = false;
        if (plain.length() <= 500) {
            for (int p = 0; p < plain.length(); p++) {
                if (CharsKt.isWhitespace(plain.charAt(p))) {
                    hasSpace = true;
                    break;
                }
            }
        }
        // Only text of at most 500 characters with no whitespace stays one chunk; shorter text
        // with spaces still goes through sentence splitting.
        if (plain.length() <= 500 && !hasSpace) {
            chunks = CollectionsKt.listOf(plain);
        } else {
            // split into sentences at whitespace, keeping chunks near 500 characters
            ArrayList<String> parts = new ArrayList<>();
            StringBuilder cur = new StringBuilder();
            ArrayList<String> seq = new ArrayList<>();
            int pos = 0;
            // Splits the text into alternating runs of whitespace and non-whitespace, so joining
            // seq gives back plain exactly.
            while (pos < plain.length()) {
                boolean space = CharsKt.isWhitespace(plain.charAt(pos));
                int j = pos;
                while (j < plain.length() && CharsKt.isWhitespace(plain.charAt(j)) == space) j++;
                String substring = plain.substring(pos, j);
                seq.add(substring);
                pos = j;
            }
            boolean ends = false;
            int wordLen = 0;
            // cur collects runs for the current chunk, and wordLen counts all of their characters,
            // spaces included.
            for (String word : seq) {
                cur.append(word);
                wordLen += word.length();
                if (!StringsKt.isBlank(word)) {
                    int end = word.length();
                    while (end > 0 && StringsKt.contains("\"')]}\u00bb\u201d\u2019", word.charAt(end - 1), false)) end--;
                    String trimmed = word.substring(0, end);
                    if (trimmed.length() == 0) {
                        ends = false;
                    } else if (StringsKt.contains("?!\u2026\u3002\uff01\uff1f", StringsKt.last(trimmed), false)) {
                        ends = true;
                    } else if (StringsKt.last(trimmed) == '.' && trimmed.length() >= 2
                            && !Character.isDigit(trimmed.charAt(trimmed.length() - 2))) {
                        // a short capitalised word before the dot is taken as an abbreviation
                        String head = trimmed.substring(0, trimmed.length() - 1);
                        if (StringsKt.contains(head, '.', false)) {
                            ends = false;
                        } else if (head.length() > 3) {
                            ends = true;
                        } else if (head.length() == 0) {
                            throw new NoSuchElementException("Char sequence is empty.");
                        } else {
                            ends = !Character.isUpperCase(head.charAt(0));
                        }
                    } else {
                        ends = false;
                    }
                } else {
                    // A chunk closes only at a whitespace run, after a sentence end or once 500
                    // characters are reached. The run stays at the end of the closed chunk, and a
                    // single run longer than 500 characters is not split.
                    if (ends || wordLen >= 500) {
                        parts.add(cur.toString());
                        cur.setLength(0);
                        wordLen = 0;
                    }
                    ends = false;
                }
            }
            // Leftover text becomes the last chunk; leftover pure whitespace is appended to the
            // previous chunk.
            if (!StringsKt.isBlank(cur)) {
                parts.add(cur.toString());
            } else if (cur.length() > 0 && !parts.isEmpty()) {
                parts.set(CollectionsKt.getLastIndex(parts), CollectionsKt.last(parts) + String.valueOf(cur));
            }
            chunks = parts;
            // All-whitespace input yields no parts, so the whole text is sent as one chunk.
            if (chunks.isEmpty()) chunks = CollectionsKt.listOf(plain);
        }
        boolean started = false;
        int idx = 0;
        long totalBytes = 0L;
        for (String chunk : chunks) {
            if (stopped) break;
            String tagged = chunk;
            if (pauses != 0 && tagged.length() != 0) {
                if (pauses == 2) tagged = PausePatterns.pause.replace(tagged, "$1 `p1$2$3$4");
                // Only the last chunk gets a trailing pause, and only when its last non-space
                // character is not one of the listed dashes or punctuation marks; this applies at
                // pause levels 1 and 2.
                if (idx == CollectionsKt.getLastIndex(chunks)) {
                    // a final pause unless the text already ends in punctuation
                    int end = tagged.length();
                    while (end > 0 && CharsKt.isWhitespace(tagged.charAt(end - 1))) end--;
                    if (end == 0 || "-,.:;?!\u2013\u2014".indexOf(tagged.charAt(end - 1)) < 0) {
                        tagged = tagged.concat(" `p100");
                    }
                }
            }
            String wrapped = prefix + tagged;
            if (eng.speak(wrapped)) {
                // The callback's maximum buffer size is clamped to 1024–8192 bytes.
                byte[] buffer = new byte[RangesKt.coerceIn(cb.getMaxBufferSize(), 1024, 8192)];
                boolean aborted = false;
                while (!stopped) {
                    int n;
                    // Checked and read under the engine lock, so destroy cannot free the handle
                    // between the two.
                    synchronized (eng.lock) {
                        // A destroyed engine yields -1, which ends reading just like the end of
                        // the chunk's audio.
                        n = eng.destroyed ? -1 : EvvNative.instance.read(eng.handle, buffer);
                    }
                    if (n <= 0) break;
                    if (!started) {
                        // start is called once, on the first audio of the first chunk, and is not
                        // repeated for later chunks.
                        started = cb.start(sampleRate, AudioFormat.ENCODING_PCM_16BIT, 1) == TextToSpeech.SUCCESS;
                    }
                    // If start or delivery fails, the engine is stopped and the method returns
                    // without done or error.
                    if (!started || cb.audioAvailable(buffer, 0, n) != TextToSpeech.SUCCESS) {
                        eng.stop();
                        aborted = true;
                        break;
                    }
                    totalBytes += n;
                    // stay at most 300 ms ahead of real-time playback
                    while (!stopped) {
                        // Waits while the audio produced is more than 300 ms ahead of elapsed
                        // time. For example, 66150 bytes at 22050 bytes/s is 3000 ms; after 1000
                        // ms that gives a 1700 ms wait, slept in steps of at most 50 ms.
                        long elapsed = bytesPerSecond <= 0 ? 0L : (totalBytes * 1000) / bytesPerSecond;
                        long waitMillis = elapsed - (System.nanoTime() - startNanos) / 1000000 - 300;
                        if (waitMillis <= 0) break;
                        try {
                            Thread.sleep(Math.min(waitMillis, 50L));
                        } catch (InterruptedException e) {
                            // The interrupt status is restored and only the waiting stops; reading
                            // goes on.
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }
                }
                if (aborted) {
                    long ratio = bytesPerSecond <= 0 ? 0L : (totalBytes * 1000) / bytesPerSecond;
                    if (ratio > maxAudioMillis) {
                        maxAudioMillis = ratio;
                    }
                    return;
                }
            } else {
                StringBuilder sb = new StringBuilder("the engine refused ");
                sb.append(wrapped.length());
                sb.append(" characters");
                Log.e("garrilor", sb.toString());
                // The remaining chunks are dropped.
                cb.error(TextToSpeech.ERROR_SYNTHESIS);
                return;
            }
            idx++;
        }
        long ratio = bytesPerSecond <= 0 ? 0L : (totalBytes * 1000) / bytesPerSecond;
        if (ratio > maxAudioMillis) {
            maxAudioMillis = ratio;
        }
        // done follows only a successful start, so a request stopped before any audio calls
        // neither start nor done.
        if (started) cb.done();
    }
}
