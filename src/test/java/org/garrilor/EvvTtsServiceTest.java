/*
 * Exercises the speech service and its helpers with Robolectric: synthesis into a recording
 * callback, engine output length, error codes, locale and voice matching, user dictionaries,
 * stored presets, migration of stored data and the byte encodings sent to the engine. The helpers
 * speak as US English and read preferences through DictionaryUtils.migrateToProtectedStorage, so
 * every prefs() call also runs that migration.
 */
package org.garrilor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.SynthesisCallback;
import android.speech.tts.SynthesisRequest;
import android.speech.tts.Voice;

import org.robolectric.RuntimeEnvironment;

import app.controls.DictionaryUtils;
import app.controls.SjisCodec;
import app.controls.SpeechEngine;
import app.controls.VoiceSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class EvvTtsServiceTest {
    /**
     * This is the packed id for US English: language 1, dialect 0.
     */
    static final int ENGLISH_US = 0x10000;

    /** Records what the service hands to the framework's callback. */
    static final class Recorder implements SynthesisCallback {
        /**
         * Stays -1 until start() is called, which is what hasStarted() checks.
         */
        int sampleRate = -1;
        int error;
        boolean done;
        final ByteArrayOutputStream audio = new ByteArrayOutputStream();

        @Override public int getMaxBufferSize() { return 4096; }
        @Override public int start(int rate, int format, int channels) { sampleRate = rate; return 0; }
        @Override public int audioAvailable(byte[] buffer, int offset, int length) { audio.write(buffer, offset, length); return 0; }
        @Override public int done() { done = true; return 0; }
        /**
         * The no-argument error is recorded as -3, TextToSpeech.ERROR_SYNTHESIS.
         */
        @Override public void error() { error(-3); }
        @Override public void error(int code) { error = code; }
        @Override public boolean hasStarted() { return sampleRate > 0; }
        @Override public boolean hasFinished() { return done; }
    }

    static SynthesisRequest request(String text, String language, String country) {
        SynthesisRequest request = new SynthesisRequest(text, new Bundle());
        // SynthesisRequest's setters are not public API, so they are called reflectively; 100 is
        // the normal rate and pitch.
        ReflectionHelpers.callInstanceMethod(request, "setLanguage", ClassParameter.from(String.class, language),
                ClassParameter.from(String.class, country), ClassParameter.from(String.class, ""));
        ReflectionHelpers.callInstanceMethod(request, "setSpeechRate", ClassParameter.from(int.class, 100));
        ReflectionHelpers.callInstanceMethod(request, "setPitch", ClassParameter.from(int.class, 100));
        return request;
    }

    /**
     * Always speaks as eng-USA and returns the recorder once onSynthesizeText has returned.
     */
    static Recorder speak(EvvTtsService service, String text) {
        Recorder recorder = new Recorder();
        service.onSynthesizeText(request(text, "eng", "USA"), recorder);
        return recorder;
    }

    static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        // Because migrateToProtectedStorage runs here, each prefs() call first moves any old data,
        // which dictionariesMoveToProtectedStorage relies on.
        return DictionaryUtils.migrateToProtectedStorage(context)
                .getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    static byte[] pcm(SpeechEngine engine, String text) {
        assertTrue(engine.speak(text));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads PCM until read returns 0 or a negative value.
        for (int n; (n = EvvNative.instance.read(engine.handle, buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    @Test
    public void engineStandInSpeaksTextAndSpeed() {
        SpeechEngine engine = DictionaryUtils.createEngine(ENGLISH_US);
        assertTrue(engine.loadVoice(0, new LinkedHashMap()));
        // Only relative sizes are checked: a shorter text gives fewer bytes, and pendingSpeed 200
        // gives fewer bytes for the same text.
        int shortText = pcm(engine, "Hi there").length;
        int longText = pcm(engine, "Hello there, world").length;
        engine.pendingSpeed = 200;
        int faster = pcm(engine, "Hello there, world").length;
        assertTrue(shortText > 0 && shortText < longText);
        assertTrue(faster < longText);
        // speak refuses text made only of white space.
        assertFalse(engine.speak("   "));
        engine.destroy();
    }

    @Test
    public void speaksTextAtTheEngineRate() {
        EvvTtsService service = Robolectric.setupService(EvvTtsService.class);
        Recorder recorder = speak(service, "Hello world. Second sentence.");
        // 11025 is VoiceTables.sampleRates[1], the default, and more than 11025 bytes of audio
        // must come back.
        assertEquals(11025, recorder.sampleRate);
        assertTrue(recorder.audio.size() > 11025);
        assertTrue(recorder.done);
        // Empty text still starts at the engine rate and finishes, but writes no audio.
        Recorder empty = speak(service, "");
        assertTrue(empty.done && empty.sampleRate == 11025 && empty.audio.size() == 0);
    }

    static Recorder speakThenStop(EvvTtsService service, String text) throws Exception {
        // onSynthesizeText blocks the calling thread, so the stop must come from a second thread,
        // here after 500 ms; join ensures onStop has returned before the recorder is read.
        Thread stopper = new Thread(() -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException ignored) {
            }
            service.onStop();
        });
        stopper.start();
        Recorder recorder = speak(service, text);
        stopper.join();
        return recorder;
    }

    @Test
    public void errorsForUnknownLocaleAndRefusedChunk() throws Exception {
        EvvTtsService service = Robolectric.setupService(EvvTtsService.class);
        Recorder unknown = new Recorder();
        service.onSynthesizeText(request("Hello", "xyz", ""), unknown);
        // -9 is TextToSpeech.ERROR_NOT_INSTALLED_YET, returned for a locale the engine does not
        // know.
        assertEquals(-9, unknown.error);
        // one token of 5000 characters is one chunk, more than the engine takes
        assertEquals(-3, speak(service, "a".repeat(5000)).error);
        // the same length in words is cut into chunks of about 500 characters, which the engine takes
        Recorder chunked = speakThenStop(service, "ab ".repeat(1700));
        // "ab " repeated 1700 times is 5100 characters, and error 0 means no chunk was refused
        // before the stop.
        assertEquals(0, chunked.error);
        assertTrue(chunked.audio.size() > 0);
    }

    @Test
    public void stopEndsALongText() throws Exception {
        EvvTtsService service = Robolectric.setupService(EvvTtsService.class);
        long start = System.nanoTime();
        Recorder recorder = speakThenStop(service, "This is a long text. ".repeat(40));
        // The stop must end synthesis within 3000 ms of the start and leave less than 66150 bytes,
        // which is three seconds of 2-byte samples at 11025 Hz.
        assertTrue((System.nanoTime() - start) / 1_000_000 < 3000);
        assertTrue(recorder.audio.size() > 0 && recorder.audio.size() < 11025 * 2 * 3);
    }

    @Test
    public void languagesMatchByCountryThenLanguage() {
        EvvTtsService service = Robolectric.setupService(EvvTtsService.class);
        // 1 is LANG_COUNTRY_AVAILABLE, 0 is LANG_AVAILABLE and -2 is LANG_NOT_SUPPORTED;
        // two-letter codes match like three-letter ones, and an unknown country still matches on
        // language.
        assertEquals(1, service.onIsLanguageAvailable("eng", "USA", ""));
        assertEquals(1, service.onIsLanguageAvailable("en", "GB", ""));
        assertEquals(0, service.onIsLanguageAvailable("eng", "CAN", ""));
        assertEquals(-2, service.onIsLanguageAvailable("xyz", "", ""));
        // Loading German without a country selects deu-DEU, reported with an empty variant.
        assertEquals(0, service.onLoadLanguage("deu", "", ""));
        assertArrayEquals(new String[]{"deu", "DEU", ""}, service.onGetLanguage());
        // Default voice names take the form language-country-preset, using the first preset,
        // male1.
        assertEquals("fra-FRA-male1", service.onGetDefaultVoiceNameFor("fra", "FRA", ""));
    }

    @Test
    public void voicesAreListedAndLoaded() {
        EvvTtsService service = Robolectric.setupService(EvvTtsService.class);
        List<String> names = new ArrayList<>();
        for (Voice voice : service.onGetVoices()) names.add(voice.getName());
        // Nine locales times the eight presets in VoiceTables.presetNames give 72 voices.
        assertEquals(9 * 8, names.size());
        assertTrue(names.contains("spa-ESP-female2"));
        assertEquals(0, service.onIsValidVoiceName("jpn-JPN-elder"));
        assertEquals(-1, service.onIsValidVoiceName("eng-USA-nobody"));
        // Loading a voice switches the engine's language id to that voice's, 0x40000 for Italian.
        assertEquals(0, service.onLoadVoice("ita-ITA-child"));
        assertEquals(0x40000, service.engine.languageId);
    }

    @Test
    public void taughtWordsChangeSpeechAndRefusalsAreCounted() throws Exception {
        EvvTtsService service = Robolectric.setupService(EvvTtsService.class);
        int plain = speak(service, "Say hello").audio.size();
        File dictionary = new File(RuntimeEnvironment.getApplication().getCacheDir(), "words.txt");
        // The first line is accepted with a longer translation, while "lonely" has no translation
        // and is refused, which produces the log line checked at the end.
        Files.write(dictionary.toPath(), "hello a very long greeting indeed\nlonely\n".getBytes("UTF-8"));
        // commit stores the path before the next speak, which must then pick up the volume 0
        // dictionary.
        prefs().edit().putString("dict_path_0", dictionary.getPath()).commit();
        int taught = speak(service, "Say hello").audio.size();
        // Speaking the taught translation in place of "hello" gives more audio.
        assertTrue(taught > plain);
        // the words are the library's: another language's engine leaves them taught
        service.onSynthesizeText(request("Hallo", "deu", "DEU"), new Recorder());
        assertEquals(taught, speak(service, "Say hello").audio.size());
        // a taught word is found before punctuation
        assertTrue(speak(service, "Say hello.").audio.size() > speak(service, "Say jello.").audio.size());
        assertTrue(ShadowLog.getLogsForTag("garrilor").stream()
                .anyMatch(log -> log.msg.equals("words.txt: 1 of 2 entries refused")));
    }

    @Test
    public void storedPresetAndSampleRateReachTheEngine() {
        EvvTtsService service = Robolectric.setupService(EvvTtsService.class);
        // Speaking first creates the engine, so the changes below must reach an engine that
        // already exists.
        speak(service, "One");
        prefs().edit().putInt("voice_preset", 3).putInt("sample_rate_hz", 22050).putInt("voice3_param2", 77).commit();
        Recorder recorder = speak(service, "Two");
        assertEquals(22050, recorder.sampleRate);
        long handle = service.engine.handle;
        // Engine parameter 5 is the sample-rate index, and 2 selects 22050 in
        // VoiceTables.sampleRates.
        assertEquals(2, EvvNative.instance.getParam(handle, 5));
        // Slot 0 carries the chosen preset's values, including the stored param2 of 77.
        assertEquals(77, EvvNative.instance.getVoiceParam(handle, 0, 2));
        // Preset 3 (female2) is engine voice slot 4, so slot 0's param1 must equal slot 4's.
        assertEquals(EvvNative.instance.getVoiceParam(handle, 4, 1), EvvNative.instance.getVoiceParam(handle, 0, 1));
    }

    @Test
    public void dictionariesMoveToProtectedStorage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File old = new File(context.getFilesDir(), "dictionaries/main.txt");
        old.getParentFile().mkdirs();
        Files.write(old.toPath(), "word translation\n".getBytes("UTF-8"));
        // The old path is written to the plain preferences, where prefs() finds and moves it.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putString("dict_path_0", old.getAbsolutePath()).commit();
        String moved = prefs().getString("dict_path_0", null);
        // The stored path must change, the old file must be gone and the contents must be kept.
        assertNotEquals(old.getAbsolutePath(), moved);
        assertFalse(old.exists());
        assertEquals("word translation\n", new String(Files.readAllBytes(new File(moved).toPath()), "UTF-8"));
    }

    @Test
    public void oldParameterKeysMoveIntoTheCurrentPreset() {
        SharedPreferences prefs = prefs();
        // The old keys voice_param_2 and voice_param_6 are stored with preset 1 before
        // VoiceSettings is built.
        prefs.edit().putInt("voice_preset", 1).putInt("voice_param_2", 70).putInt("voice_param_6", 300).commit();
        new VoiceSettings(RuntimeEnvironment.getApplication());
        assertEquals(70, prefs.getInt("voice1_param2", -1));
        // Speed moves to its own key, clamped to 250 as normalize(6, 300) gives.
        assertEquals(250, prefs.getInt("speed", -1));
        assertFalse(prefs.contains("voice_param_2"));
    }

    @Test
    public void scaleValueFollowsTheGainCurve() {
        // The expected values trace the curve: gain 100 keeps 50, 200 raises it only to 85, 91
        // lowers it to 45, a negative gain gives 0, and 250 stays 250 under gain 400.
        assertEquals(50, DictionaryUtils.scaleValue(50, 100));
        assertEquals(85, DictionaryUtils.scaleValue(50, 200));
        assertEquals(0, DictionaryUtils.scaleValue(50, -5));
        assertEquals(250, DictionaryUtils.scaleValue(250, 400));
        assertEquals(45, DictionaryUtils.scaleValue(50, 91));
    }

    @Test
    public void japaneseAndThaiReachTheEngineInTheirCodePages() {
        // Japanese (0x80000) is sent as Shift_JIS, and Thai with the Unicode bit (0x110800) as
        // TIS-620, giving 0xA1 and 0xFB for the first and last mapped characters; English keeps
        // Latin-1 bytes such as 0xE9 and turns € into a space.
        assertArrayEquals("日本".getBytes(Charset.forName("Shift_JIS")), SjisCodec.encode("日本", 0x80000));
        assertArrayEquals(new byte[]{(byte) 0xa1, (byte) 0xfb, 'a'}, SjisCodec.encode("\u0e01\u0e5ba", 0x110800));
        assertArrayEquals(new byte[]{(byte) 0xe9, ' '}, SjisCodec.encode("é€", ENGLISH_US));
    }
}
