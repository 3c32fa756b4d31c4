/*
 * Applied to each line of a user dictionary in turn, with the caller sharing the two IntRef
 * counters and reading them afterwards for its report. Each call teaches at most one entry and
 * touches the engine only while holding engine.lock.
 */
package dictionary;

import app.controls.SjisCodec;
import app.controls.SpeechEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import org.garrilor.EvvNative;

/**
 * Teaches one line of a user dictionary to the engine, for the dictionary volume given. A line holds
 * one entry: the word, then white space, then its translation (what is spoken for it). Blank lines
 * are skipped; a line without a translation, and an entry the engine refuses, count as refused.
 */
public final class DictionaryLineConsumer implements Function1 {
    public final SpeechEngine engine;
    public final int volume;
    public final Ref.IntRef accepted;
    public final Ref.IntRef refused;

    public DictionaryLineConsumer(SpeechEngine engine, int volume, Ref.IntRef accepted, Ref.IntRef refused) {
        this.engine = engine;
        this.volume = volume;
        this.accepted = accepted;
        this.refused = refused;
    }

    @Override
    public Object invoke(Object obj) {
        String line = ((String) obj).trim();
        if (line.isEmpty()) return Unit.INSTANCE;
        // This splits only at the first run of white space: "hello a very long greeting indeed"
        // gives the word "hello" and the translation "a very long greeting indeed", while "lonely"
        // gives one field and is refused.
        String[] entry = line.split("\\s+", 2);
        int result = -1;
        if (entry.length == 2) {
            // Checking destroyed under the same lock keeps a destroyed engine's handle away from
            // teachWord; in that case result stays -1 and the line counts as refused.
            synchronized (engine.lock) {
                if (!engine.destroyed) {
                    result = EvvNative.instance.teachWord(engine.handle, volume,
                            SjisCodec.encode(entry[0], engine.languageId), SjisCodec.encode(entry[1], engine.languageId));
                }
            }
        }
        // A result of zero or any positive value counts as accepted.
        if (result < 0) refused.element++;
        else accepted.element++;
        return Unit.INSTANCE;
    }
}
