/*
 * The constructor maps the band's millibel level range onto a seek bar that starts at zero and
 * labels the centre frequency. updateBandLevelSeekBar pulls the band's current level into the bar,
 * and moves by the user push the level back to the Equalizer and to the helper's stored settings.
 */
package brameno.library.ui.equalizer;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import brameno.library.databinding.ViewBandBinding;

/**
 * Seek bar for the level of one equalizer band, with its centre frequency and level in dB. A
 * change by the user goes to the equalizer and to the helper's current settings.
 */
public class BandView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private final ViewBandBinding binding;
    private final EqualizerHelper helper;
    private final short band;
    private final short minLevel;

    public BandView(ViewGroup parent, EqualizerHelper helper, short band) {
        super(parent.getContext());
        this.helper = helper;
        this.band = band;
        binding = ViewBandBinding.inflate(LayoutInflater.from(getContext()), this, true);
        short[] range = helper.getEqualizer().getBandLevelRange();
        // A seek bar cannot go below zero, so progress is the level minus this minimum; for a
        // range of -1500 to 1500 mB the bar runs 0..3000 and progress 0 means -1500.
        minLevel = range[0];
        binding.seekBar.setMax(range[1] - range[0]);
        // getCenterFreq gives milliHertz, so dividing by 1000 yields Hz; 60000 becomes "60 Hz",
        // and 14000000 becomes 14000 Hz, shown as "14 kHz" with any remainder dropped.
        int centerFreq = helper.getEqualizer().getCenterFreq(band) / 1000;
        binding.frequency.setText(centerFreq < 1000 ? centerFreq + " Hz" : centerFreq / 1000 + " kHz");
        binding.seekBar.setOnSeekBarChangeListener(this);
    }

    public void updateBandLevelSeekBar() {
        short level = helper.getEqualizer().getBandLevel(band);
        binding.seekBar.setProgress(level - minLevel);
        // Millibels over 100 give dB, truncated toward zero, so -150 mB reads "-1 dB".
        binding.level.setText(level / 100 + " dB");
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        binding.seekBar.setEnabled(enabled);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only moves by the user are applied; the setProgress call in updateBandLevelSeekBar also
        // triggers this callback and must not write back.
        if (fromUser) {
            short level = (short) (progress + minLevel);
            helper.getEqualizer().setBandLevel(band, level);
            // Keeps the stored settings in step with the band the user changed.
            helper.getEqualizerStateStore().getSettings().bandLevels[band] = level;
            binding.level.setText(level / 100 + " dB");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
