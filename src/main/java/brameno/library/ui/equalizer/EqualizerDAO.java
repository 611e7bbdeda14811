/*
 * Saves and loads the virtualizer, bass boost, reverb, preset and on/off state as one group in
 * private shared preferences. saveEQ writes all five at once, and getAllEQ reads them into a new
 * object whose fields Lombok exposes through getters.
 */
package brameno.library.ui.equalizer;

import android.content.Context;
import android.content.SharedPreferences;

import lombok.Getter;

/**
 * The saved equalizer state, kept in the "Equalizer" preferences; nothing saved reads as off with
 * every value 0.
 */
@Getter
public class EqualizerDAO {
    private static final String PREFERENCES = "Equalizer";

    private boolean equalizerEnabled;
    private int VIRTUALIZER;
    private int BASS_BOOST;
    private int REVERB;
    private int preset;

    public static void saveEQ(Context context, short virtualizer, short bassBoost, short reverb, short preset, boolean enabled) {
        // The short values are stored as ints; apply writes the file in the background, but a read
        // right after already sees the new in-memory values.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putInt("virtualizer", virtualizer)
                .putInt("bassBoost", bassBoost)
                .putInt("reverb", reverb)
                .putInt("preset", preset)
                .putBoolean("enabled", enabled)
                .apply();
    }

    public static EqualizerDAO getAllEQ(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        EqualizerDAO eq = new EqualizerDAO();
        eq.VIRTUALIZER = preferences.getInt("virtualizer", 0);
        eq.BASS_BOOST = preferences.getInt("bassBoost", 0);
        eq.REVERB = preferences.getInt("reverb", 0);
        eq.preset = preferences.getInt("preset", 0);
        // Missing keys default to 0 and false, so before the first save the effects read as off.
        eq.equalizerEnabled = preferences.getBoolean("enabled", false);
        return eq;
    }
}
