/*
 * Holds one precompiled Regex, shared through a static field by every caller.
 */
package tts;

import kotlin.text.Regex;

/** Where the service puts a short pause inside a chunk. */
public final class PausePatterns {
    /**
     * A word ending in clause punctuation (1), the white space after it (2) and the next word (3, 4):
     * the pause tag goes after group 1, so only punctuation inside the chunk gets one.
     */
    public static final Regex pause = new Regex("([\\p{L}\\p{N}][,;:])(\\s+)([\\p{L}\\p{N}])([\\p{L}\\p{N}]*)");

    private PausePatterns() {
    }
}
