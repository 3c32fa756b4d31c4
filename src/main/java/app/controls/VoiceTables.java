/*
 * Static tables for the speech engine: sample rates, preset names, dictionary volume numbers, a
 * map from packed language ids to ISO3 language and country, and per-parameter ranges. normalize
 * builds on paramRange to clamp a setting, and the class holds no state and cannot be
 * instantiated.
 */
package app.controls;

import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.ranges.RangesKt;

/**
 * The engine's tables. Language ids are language << 16 | dialect; bit 0x800 marks the Unicode variant
 * of a language, 0x80000 is Japanese and 0x110000 Thai (see SjisCodec).
 */
public final class VoiceTables {
    /** Engine sample rates, indexed by engine parameter 5; index 1 is the default. */
    public static final int[] sampleRates = {8000, 11025, 22050};
    /** The eight voice presets, engine voice slots 1..8. */
    public static final String[] presetNames = {"male1", "female1", "male2", "female2", "male3", "female3", "child",
            "elder"};
    /** Dictionary volumes: 0 main, 1 root, 2 abbreviations, 3 extended main. */
    public static final List dictionaryVolumes = Arrays.asList(0, 1, 2, 3);

    private VoiceTables() {
    }

    /** ISO3 language and country of an engine language id, or null for an id the tables do not know. */
    public static Pair<String, String> localeFor(int languageId) {
        // Clearing bit 0x800 makes the Unicode variant share its language's entry: 0x10801 becomes
        // 0x10001 and gives eng/GBR, and 0x110800 becomes 0x110000 and gives tha/THA.
        switch (languageId & ~0x800) {
            case 0x10000:
                return new Pair<>("eng", "USA");
            case 0x10001:
                return new Pair<>("eng", "GBR");
            case 0x20000:
                return new Pair<>("deu", "DEU");
            case 0x30000:
                return new Pair<>("fra", "FRA");
            case 0x40000:
                return new Pair<>("ita", "ITA");
            case 0x50000:
                return new Pair<>("spa", "ESP");
            case 0x60000:
                return new Pair<>("pol", "POL");
            case 0x80000:
                return new Pair<>("jpn", "JPN");
            case 0x110000:
                return new Pair<>("tha", "THA");
            // Any other id, such as 0x70000, yields null, so callers must handle a missing locale.
            default:
                return null;
        }
    }

    /** Range of a voice parameter: 0 gender 0..1, 6 speed 0..250, the others 0..100. */
    public static Range paramRange(int paramId) {
        // Every range starts at 0, and any id other than 0 and 6, including a negative one, gets
        // 0..100.
        return new Range(0, paramId == 0 ? 1 : paramId == 6 ? 250 : 100);
    }

    /** A value clamped into its parameter's range. */
    public static int normalize(int paramId, int value) {
        Range range = paramRange(paramId);
        // Example: normalize(6, 300) returns 250 and normalize(2, -5) returns 0, while values
        // already in range pass through unchanged.
        return RangesKt.coerceIn(value, range.min, range.max);
    }

    public static final class Range {
        public final int min;
        public final int max;

        public Range(int min, int max) {
            this.min = min;
            this.max = max;
        }
    }
}
