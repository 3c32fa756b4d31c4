/*
 * Drives the app for inspection and asserts nothing: results go to standard output and to files
 * under target/start, which mkdirs creates on the first run.
 */
package org.garrilor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.speech.tts.Voice;
import android.view.View;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not part of the test run): the app under Robolectric as a user and the TTS framework
 * start it. The launcher opens SettingsActivity (its texts are printed, its window saved as
 * target/start/settings.png); the framework binds EvvTtsService, asks for its languages and voices,
 * loads the request's language and has it synthesize -Dtext in -Dlocale into target/start/speech.wav.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1320dp")
public class Start extends SettingsScreen {
    @Test
    public void run() throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        View decor = activity.getWindow().getDecorView();
        System.out.println("Settings screen:\n" + texts(decor));
        // Native graphics mode makes draw render real pixels; the window size, 400 by 1320 dp,
        // comes from the Config qualifiers.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        try (OutputStream out = new FileOutputStream(new File(dir, "settings.png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        EvvTtsService service = Robolectric.setupService(EvvTtsService.class);
        // Sorted sets, so each locale and voice name is printed once, in order, however many
        // voices share it.
        TreeSet<String> languages = new TreeSet<>();
        TreeSet<String> voices = new TreeSet<>();
        for (Voice voice : service.onGetVoices()) {
            languages.add(voice.getLocale().toString());
            voices.add(voice.getName());
        }
        System.out.println("Languages: " + languages + "\nVoices: " + voices);
        // For example -Dlocale=en-US gives language eng and country USA, the three-letter codes
        // the service's callbacks take.
        Locale locale = Locale.forLanguageTag(System.getProperty("locale", "en-US"));
        String text = System.getProperty("text", "Hello world. Second sentence.");
        String language = locale.getISO3Language();
        // A tag without a region, such as en, leaves the country empty.
        String country = locale.getCountry().isEmpty() ? "" : locale.getISO3Country();
        System.out.println("Load " + language + "-" + country + ": " + service.onLoadLanguage(language, country, ""));
        EvvTtsServiceTest.Recorder speech = new EvvTtsServiceTest.Recorder();
        service.onSynthesizeText(EvvTtsServiceTest.request(text, language, country), speech);
        byte[] pcm = speech.audio.toByteArray();
        try (DataOutputStream wav = new DataOutputStream(new FileOutputStream(new File(dir, "speech.wav")))) {
            // Standard 44-byte header for 16-bit mono PCM; DataOutputStream writes big-endian, so
            // every number is byte-reversed into the little-endian order WAV uses.
            wav.writeBytes("RIFF");
            // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus the
            // data, e.g. 22050 PCM bytes give 22086.
            wav.writeInt(Integer.reverseBytes(36 + pcm.length));
            wav.writeBytes("WAVEfmt ");
            wav.writeInt(Integer.reverseBytes(16));
            // Format tag 1 (integer PCM), then 1 channel.
            wav.writeShort(Short.reverseBytes((short) 1));
            wav.writeShort(Short.reverseBytes((short) 1));
            wav.writeInt(Integer.reverseBytes(speech.sampleRate));
            // Byte rate is the sample rate times 2 bytes per frame, e.g. 11025 Hz gives 22050;
            // block align 2 and 16 bits per sample follow.
            wav.writeInt(Integer.reverseBytes(speech.sampleRate * 2));
            wav.writeShort(Short.reverseBytes((short) 2));
            wav.writeShort(Short.reverseBytes((short) 16));
            wav.writeBytes("data");
            wav.writeInt(Integer.reverseBytes(pcm.length));
            wav.write(pcm);
        }
        System.out.println("\"" + text + "\": sample rate " + speech.sampleRate + " Hz, " + pcm.length + " bytes, done "
                + speech.done + (speech.error != 0 ? ", error " + speech.error : "") + " -> target/start/speech.wav");
    }
}
