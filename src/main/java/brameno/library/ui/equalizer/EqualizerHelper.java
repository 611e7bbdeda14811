package brameno.library.ui.equalizer;

import android.content.Context;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;

import lombok.Getter;

/**
 * The equalizer, virtualizer, bass boost and reverb effects of one audio session, and the
 * equalizer settings in use. Creating the effects throws when the device or session does not
 * support them.
 */
@Getter
public class EqualizerHelper {
    private final Equalizer equalizer;
    private final Virtualizer virtualizer;
    private final BassBoost bassBoost;
    private final PresetReverb presetReverb;
    private final StateStore equalizerStateStore = new StateStore();

    public EqualizerHelper(Context context, int audioSessionId) {
        equalizer = new Equalizer(0, audioSessionId);
        virtualizer = new Virtualizer(0, audioSessionId);
        bassBoost = new BassBoost(0, audioSessionId);
        presetReverb = new PresetReverb(0, audioSessionId);
        equalizerStateStore.setSettings(equalizer.getProperties());
    }

    public void setEnableEqualizer(boolean enabled) {
        equalizer.setEnabled(enabled);
        virtualizer.setEnabled(enabled);
        bassBoost.setEnabled(enabled);
        presetReverb.setEnabled(enabled);
    }

    /**
     * Holds a copy of the settings it is given, so band changes do not alter a shared preset.
     */
    public static class StateStore {
        @Getter
        private Equalizer.Settings settings;

        public void setSettings(Equalizer.Settings settings) {
            this.settings = new Equalizer.Settings(settings.toString());
        }
    }
}
