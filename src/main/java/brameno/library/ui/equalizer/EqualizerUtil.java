/*
 * Holds fixed equalizer data: ten named presets, each built as Equalizer.Settings with five band
 * levels, and the display names of the reverb presets, indexed like PresetReverb's preset numbers.
 */
package brameno.library.ui.equalizer;

import android.media.audiofx.Equalizer;

/**
 * Band count, equalizer presets (levels in millibels, one per band) and reverb preset names. The
 * reverb names follow the order of the PresetReverb presets from PRESET_NONE to PRESET_PLATE.
 */
public class EqualizerUtil {
    public static final short NUMBER_OF_BANDS = 5;

    public static final Preset[] PRESETS = {
            new Preset("Normal", 300, 0, 0, 0, 300),
            new Preset("Classical", 500, 300, -200, 400, 400),
            new Preset("Dance", 600, 0, 200, 400, 100),
            new Preset("Flat", 0, 0, 0, 0, 0),
            new Preset("Folk", 300, 0, 0, 200, -100),
            new Preset("Heavy Metal", 400, 100, 900, 300, 0),
            new Preset("Hip Hop", 500, 300, 0, 100, 300),
            new Preset("Jazz", 400, 200, -200, 200, 500),
            new Preset("Pop", -100, 200, 500, 100, -200),
            new Preset("Rock", 500, 300, -100, 300, 500)
    };

    public static final String[] REVERB_PRESETS = {"None", "Large Hall", "Large Room", "Medium Hall",
            "Medium Room", "Small Room", "Plate"};

    public static class Preset {
        private final String name;
        public final Equalizer.Settings settings = new Equalizer.Settings();

        /**
         * Needs at least NUMBER_OF_BANDS values, or the loop throws
         * ArrayIndexOutOfBoundsException; extra values are ignored, and each value is cast to
         * short, so values outside the short range wrap.
         */
        Preset(String name, int... bandLevels) {
            this.name = name;
            settings.numBands = NUMBER_OF_BANDS;
            settings.bandLevels = new short[NUMBER_OF_BANDS];
            for (int i = 0; i < NUMBER_OF_BANDS; i++) {
                settings.bandLevels[i] = (short) bandLevels[i];
            }
        }

        /**
         * The name is what shows wherever a preset is turned into text.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
