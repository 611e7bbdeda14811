/*
 * Shows a dialog that controls the audio effects attached to one audio session and saves their
 * settings. The session id goes into the fragment arguments in open and newInstance. setupUI
 * builds an EqualizerHelper for that id, creates one BandView per band, and wires the switch,
 * spinners, seek bars and step buttons to the listeners here. It then restores the saved values
 * through initSlidersTask. Each listener callback pushes its change into the helper's effects and
 * copies it into the index and strength fields, and onDestroy writes the widget state back through
 * EqualizerDAO.
 */
package brameno.library.ui.equalizer;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.PresetReverb;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import de.mateware.snacky.Snacky;

import es.dmoral.toasty.Toasty;

import brameno.library.R;
import brameno.library.base.BaseDialogFragment;
import brameno.library.base.BaseFragmentActivity;
import brameno.library.base.MyApplication;
import brameno.library.base.analytics.BaseLabel;
import brameno.library.databinding.FragmentEqualizerBinding;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;
import brameno.library.utils.OrientationUtils;

public class EqualizerDialogFragment extends BaseDialogFragment<FragmentEqualizerBinding> implements
        SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * Last strength applied to the virtualizer, kept in the 0 to 1000 range that setupUI gives the
     * seek bars; set by initSlidersTask and onProgressChanged.
     */
    private int virtualizerStrength;
    private int bassBoostStrength;
    /**
     * Spinner positions mirrored from the listeners; saveEqualizerSettings reads the spinners
     * themselves, not these fields.
     */
    private int reverbPresetIndex;
    private int presetIndex;

    /**
     * Null until setupUI succeeds. The listeners use it without a null check, so they are attached
     * only after it is set.
     */
    private EqualizerHelper equalizerHelper = null;
    /**
     * One entry per band, indexed by the same band number passed to each BandView.
     */
    private BandView[] bandViews = null;

    /**
     * Turns the effects on or off in the helper and enables or disables every other control to
     * match. It also fires from initSlidersTask when the restored value differs from the switch's
     * current state, because the listener is attached before that call.
     */
    private CompoundButton.OnCheckedChangeListener enableSwitchListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Log.i(isChecked);
            equalizerHelper.setEnableEqualizer(isChecked);
            setControlsEnabled(isChecked);

            FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Click", isChecked ? "Click on enabled equalizer" : "Click on disabled equalizer");
        }
    };

    /**
     * Copies the chosen preset's band settings into the state store, applies the stored settings
     * to the equalizer, then has every band view re-read its level so the sliders follow.
     */
    private AdapterView.OnItemSelectedListener presetSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Log.i("presetListener : " + position);

            try {
                equalizerHelper.getEqualizerStateStore().setSettings(EqualizerUtil.PRESETS[position].settings);
                equalizerHelper.getEqualizer().setProperties(equalizerHelper.getEqualizerStateStore().getSettings());

                // presetIndex changes only after both effect calls succeed; a throw leaves it at
                // the previous preset.
                presetIndex = position;

                for (int i = 0; i < bandViews.length; i++) {
                    bandViews[i].updateBandLevelSeekBar();
                }
            } catch (Throwable tr) {
                Log.e(tr);
            }
            // Sits outside the try, so the analytics event is sent even when applying the preset
            // failed.
            FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Select", BaseLabel.CLICK_preset_name(EqualizerUtil.PRESETS[position].settings.toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Maps a spinner position to a PresetReverb constant; the cases rely on REVERB_PRESETS listing
     * entries in this same order.
     */
    private AdapterView.OnItemSelectedListener reverbSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
            try {
                reverbPresetIndex = position;
                switch (position) {
                    case 0:
                        equalizerHelper.getPresetReverb().setPreset(PresetReverb.PRESET_NONE);
                        FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Select", BaseLabel.CLICK_reverb_name("NONE"));
                        break;
                    case 1:
                        equalizerHelper.getPresetReverb().setPreset(PresetReverb.PRESET_LARGEHALL);
                        FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Select", BaseLabel.CLICK_reverb_name("LARGE HALL"));
                        break;
                    case 2:
                        equalizerHelper.getPresetReverb().setPreset(PresetReverb.PRESET_LARGEROOM);
                        FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Select", BaseLabel.CLICK_reverb_name("LARGE ROOM"));
                        break;
                    case 3:
                        equalizerHelper.getPresetReverb().setPreset(PresetReverb.PRESET_MEDIUMHALL);
                        FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Select", BaseLabel.CLICK_reverb_name("MEDIUM HALL"));
                        break;
                    case 4:
                        equalizerHelper.getPresetReverb().setPreset(PresetReverb.PRESET_MEDIUMROOM);
                        FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Select", BaseLabel.CLICK_reverb_name("MEDIUM ROOM"));
                        break;
                    case 5:
                        equalizerHelper.getPresetReverb().setPreset(PresetReverb.PRESET_SMALLROOM);
                        FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Select", BaseLabel.CLICK_reverb_name("SMALL ROOM"));
                        break;
                    case 6:
                        equalizerHelper.getPresetReverb().setPreset(PresetReverb.PRESET_PLATE);
                        FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Select", BaseLabel.CLICK_reverb_name("PLATE"));
                        break;
                    // A position past 6 makes no setPreset call, so the previous reverb stays
                    // active while the index is reset to 0.
                    default:
                        reverbPresetIndex = 0;
                        break;
                }
            } catch (Throwable tr) {
                Log.e(tr);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };


    /**
     * Needs bandViews already built by setupUI. The enable switch itself is not touched, so the
     * user can always turn the equalizer back on.
     */
    private void setControlsEnabled(boolean enabled) {
        for (int i = 0; i < bandViews.length; i++) {
            bandViews[i].setEnabled(enabled);
        }
        mBinding.virtualizerSeekbar.setEnabled(enabled);
        mBinding.bassBoostSeekbar.setEnabled(enabled);
        mBinding.reverbSpinner.setEnabled(enabled);
        mBinding.presetSpinner.setEnabled(enabled);

        mBinding.txtBassBoostDecrease.setEnabled(enabled);
        mBinding.txtBassBoostIncrease.setEnabled(enabled);
        mBinding.txtVirtualizerDecrease.setEnabled(enabled);
        mBinding.txtVirtualizerIncrease.setEnabled(enabled);
        mBinding.txtVirtualizerTitle.setEnabled(enabled);
        mBinding.txtBassBoostTitle.setEnabled(enabled);
        mBinding.txtPresetTitle.setEnabled(enabled);
        mBinding.txtReverbTitle.setEnabled(enabled);
    }

    /**
     * Falls back to AudioEffect.ERROR when the key is absent; getArguments is expected to be
     * non-null because newInstance always sets arguments.
     */
    private int getAudioSessionId() {
        return getArguments().getInt("AUDIO_SESSION_ID", AudioEffect.ERROR);
    }

    /**
     * Puts the session id in the arguments bundle, which Android keeps when it recreates the
     * fragment.
     */
    private static EqualizerDialogFragment newInstance(int sessionId) {
        EqualizerDialogFragment fragment = new EqualizerDialogFragment();
        Bundle args = new Bundle();
        args.putInt("AUDIO_SESSION_ID", sessionId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the live widgets rather than the cached fields and narrows each value to short; seek
     * bar progress never exceeds 1000, so it fits.
     */
    private void saveEqualizerSettings() {
        EqualizerDAO.saveEQ(getContext(),
                (short) mBinding.virtualizerSeekbar.getProgress(),
                (short) mBinding.bassBoostSeekbar.getProgress(),
                (short) mBinding.reverbSpinner.getSelectedItemPosition(),
                (short) mBinding.presetSpinner.getSelectedItemPosition(),
                mBinding.switchEnableEqualizer.isChecked());
    }

    /**
     * Replaces the background with a copy built from its constant state and tinted with the
     * equalizer text color; a background without a constant state is left untouched.
     */
    private void tintSpinner(Spinner spinner) {
        if (spinner.getBackground().getConstantState() != null) {
            Drawable spinnerDrawable = spinner.getBackground().getConstantState().newDrawable();
            spinnerDrawable.setColorFilter(getResources().getColor(R.color.colorTextEqualizer), PorterDuff.Mode.SRC_ATOP);
            spinner.setBackground(spinnerDrawable);
        }
    }

    /**
     * Entry point for callers. An ERROR session id shows an info snackbar instead of the dialog;
     * otherwise the dialog is shown with the class name as its tag.
     */
    public static void open(BaseFragmentActivity context, final int sessionId) {
        if (sessionId == AudioEffect.ERROR) {
            Snacky.builder().setActivity(context).info().setText(R.string.equalizer_not_supported).show();
        } else {
            newInstance(sessionId).show(context.getSupportFragmentManager(), EqualizerDialogFragment.class.getName());
        }
    }

    /**
     * Loads the saved state and pushes it into the widgets. Because setupUI attaches the listeners
     * before calling this, a setProgress that changes a seek bar's value goes through
     * onProgressChanged and reaches the effect; an equal value does not notify.
     */
    public void initSlidersTask() {
        EqualizerDAO eqDAO = EqualizerDAO.getAllEQ(getContext());

        mBinding.switchEnableEqualizer.setChecked(eqDAO.isEqualizerEnabled());
        setControlsEnabled(eqDAO.isEqualizerEnabled());

        virtualizerStrength = eqDAO.getVIRTUALIZER();
        bassBoostStrength = eqDAO.getBASS_BOOST();
        reverbPresetIndex = eqDAO.getREVERB();
        presetIndex = eqDAO.getPreset();

        mBinding.virtualizerSeekbar.setProgress(virtualizerStrength);
        mBinding.bassBoostSeekbar.setProgress(bassBoostStrength);

        mBinding.reverbSpinner.setSelection(reverbPresetIndex, false);
        mBinding.presetSpinner.setSelection(presetIndex, false);
    }


    @Override
    protected int layoutId() {
        return R.layout.fragment_equalizer;
    }

    @Override
    protected void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Equalizer screen");
    }

    /**
     * Each step button moves its seek bar by 100 of 1000; the effect is updated by the resulting
     * onProgressChanged, not here.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txtVirtualizerDecrease) {
            txtVirtualizerDecrease();
        } else if (v.getId() == R.id.txtVirtualizerIncrease) {
            txtVirtualizerIncrease();
        } else if (v.getId() == R.id.txtBassBoostDecrease) {
            txtBassBoostDecrease();
        } else if (v.getId() == R.id.txtBassBoostIncrease) {
            txtBassBoostIncrease();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setPercentWidthDialog(0.9f);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void onDestroy() {
        // Undoes the lock taken in setupUI. Settings are read from the widgets here, so this needs
        // a live binding, and are saved only once setupUI created the effects and restored them.
        OrientationUtils.unlockOrientation(getActivity());
        if (equalizerHelper != null) {
            saveEqualizerSettings();
        }
        super.onDestroy();
    }

    /**
     * fromUser is ignored, so drags, step buttons and restored values all reach the effects.
     * setStrength runs before the field is written, so if it throws, the field keeps its old value
     * and the error is only logged.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            int seekBarId = seekBar.getId();
            if (seekBarId == R.id.virtualizer_seekbar) {
                equalizerHelper.getVirtualizer().setStrength((short) progress);
                virtualizerStrength = (short) progress;
            } else if (seekBarId == R.id.bass_boost_seekbar) {
                equalizerHelper.getBassBoost().setStrength((short) progress);
                bassBoostStrength = (short) progress;
            }
        } catch (Throwable tr) {
            Log.e(tr);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Analytics only, sent once per finished drag; programmatic setProgress calls never reach
     * this.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int seekBarId = seekBar.getId();
        if (seekBarId == R.id.virtualizer_seekbar) {
            FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Seek", "Seek virtualizer (3D)");
        } else if (seekBarId == R.id.bass_boost_seekbar) {
            FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Seek", "Seek Bases boost");
        }
    }

    /**
     * Order matters: the helper must exist before the band views are built and the listeners
     * attached, and the listeners are attached before initSlidersTask so restored values reach the
     * effects.
     */
    @Override
    public void setupUI() {

        setHasOptionsMenu(true);

        setEnableFullscreen(true);

        getDialog().setCanceledOnTouchOutside(true);

        // Taken before the helper is created, so it is also held when creation fails and the
        // dialog dismisses; onDestroy releases it in both cases.
        OrientationUtils.lockCurrentOrientation(getActivity());

        try {
            // Any failure to create effects for the session shows a toast and dismisses the dialog
            // before anything is wired, leaving equalizerHelper null.
            equalizerHelper = new EqualizerHelper(getContext(), getAudioSessionId());
        } catch (Throwable tr) {
            Toasty.info(getContext(), R.string.equalizer_not_supported, Toast.LENGTH_LONG).show();
            dismiss();
            return;
        }

        mBinding.txtVirtualizerDecrease.setOnClickListener(this);
        mBinding.txtVirtualizerIncrease.setOnClickListener(this);

        mBinding.txtBassBoostDecrease.setOnClickListener(this);
        mBinding.txtBassBoostIncrease.setOnClickListener(this);

        // Empties the container so it holds exactly the NUMBER_OF_BANDS views built below,
        // matching the bandViews indices.
        mBinding.layoutBandViews.removeAllViews();
        bandViews = new BandView[EqualizerUtil.NUMBER_OF_BANDS];

        for (short i = 0; i < EqualizerUtil.NUMBER_OF_BANDS; i++) {
            BandView bandView = new BandView(mBinding.layoutBandViews, equalizerHelper, i);
            bandViews[i] = bandView;

            mBinding.layoutBandViews.addView(bandView);
        }

        mBinding.switchEnableEqualizer.setCompoundDrawablesRelative(ContextCompat.getDrawable(getContext(), R.drawable.ic_equalizer_white_24dp), null, null, null);

        // A null font leaves the default typefaces in place.
        final Typeface fontEqualizer = ResourcesCompat.getFont(MyApplication.mContext, R.font.kantumruy_light);

        if (fontEqualizer != null) {
            mBinding.switchEnableEqualizer.setTypeface(fontEqualizer);
            mBinding.txtVirtualizerTitle.setTypeface(fontEqualizer);
            mBinding.txtBassBoostTitle.setTypeface(fontEqualizer);
            mBinding.txtReverbTitle.setTypeface(fontEqualizer);
            mBinding.txtPresetTitle.setTypeface(fontEqualizer);
        }

        ArrayAdapter reverbAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, EqualizerUtil.REVERB_PRESETS);
        reverbAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mBinding.reverbSpinner.setAdapter(reverbAdapter);

        ArrayAdapter presetAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, EqualizerUtil.PRESETS);
        presetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mBinding.presetSpinner.setAdapter(presetAdapter);

        tintSpinner(mBinding.reverbSpinner);
        tintSpinner(mBinding.presetSpinner);

        // 0 to 1000 matches the strength range passed to setStrength and the bounds the step
        // buttons clamp to.
        mBinding.virtualizerSeekbar.setMax(1000);
        mBinding.bassBoostSeekbar.setMax(1000);

        mBinding.switchEnableEqualizer.setOnCheckedChangeListener(enableSwitchListener);

        mBinding.virtualizerSeekbar.setOnSeekBarChangeListener(this);
        mBinding.bassBoostSeekbar.setOnSeekBarChangeListener(this);

        mBinding.presetSpinner.setOnItemSelectedListener(presetSelectedListener);
        mBinding.reverbSpinner.setOnItemSelectedListener(reverbSelectedListener);

        initSlidersTask();

        // Runs after the saved preset is restored, so each slider shows the equalizer's current
        // band level.
        for (short i = 0; i < EqualizerUtil.NUMBER_OF_BANDS; i++) {
            bandViews[i].updateBandLevelSeekBar();
        }
    }

    /**
     * Lowers bass boost by 100 and clamps at 0; for example, progress 50 gives -50, so 0 is set.
     */
    public void txtBassBoostDecrease() {
        int value = mBinding.bassBoostSeekbar.getProgress() - 100;
        if (value < 0) {
            mBinding.bassBoostSeekbar.setProgress(0);
        } else {
            mBinding.bassBoostSeekbar.setProgress(value);
        }
    }

    /**
     * Raises bass boost by 100 and clamps at 1000; for example, progress 950 gives 1050, so 1000
     * is set.
     */
    public void txtBassBoostIncrease() {
        int value = mBinding.bassBoostSeekbar.getProgress() + 100;
        if (value > 1000) {
            mBinding.bassBoostSeekbar.setProgress(1000);
        } else {
            mBinding.bassBoostSeekbar.setProgress(value);
        }
    }

    /**
     * Lowers the virtualizer by 100 with the same clamp at 0 as the bass boost step.
     */
    public void txtVirtualizerDecrease() {
        int value = mBinding.virtualizerSeekbar.getProgress() - 100;
        if (value < 0) {
            mBinding.virtualizerSeekbar.setProgress(0);
        } else {
            mBinding.virtualizerSeekbar.setProgress(value);
        }
    }

    /**
     * Raises the virtualizer by 100 with the same clamp at 1000; for example, 980 becomes 1000.
     */
    public void txtVirtualizerIncrease() {
        int value = mBinding.virtualizerSeekbar.getProgress() + 100;
        if (value > 1000) {
            mBinding.virtualizerSeekbar.setProgress(1000);
        } else {
            mBinding.virtualizerSeekbar.setProgress(value);
        }
    }

}
