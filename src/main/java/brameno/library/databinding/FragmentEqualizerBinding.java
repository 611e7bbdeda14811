/*
 * Abstract binding that holds the fourteen child views of the equalizer screen as final, non-null
 * fields. These are an enable switch, a container for band views, preset and reverb spinners with
 * their titles, and two seek bars, each with a title plus decrease and increase labels. The
 * protected constructor sets each field once, and concrete classes must match its parameter order
 * when casting from their bindings array.
 */
package brameno.library.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEqualizerBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar bassBoostSeekbar;

  @NonNull
  public final LinearLayout layoutBandViews;

  @NonNull
  public final Spinner presetSpinner;

  @NonNull
  public final Spinner reverbSpinner;

  @NonNull
  public final SwitchCompat switchEnableEqualizer;

  @NonNull
  public final TextView txtBassBoostDecrease;

  @NonNull
  public final TextView txtBassBoostIncrease;

  @NonNull
  public final TextView txtBassBoostTitle;

  @NonNull
  public final TextView txtPresetTitle;

  @NonNull
  public final TextView txtReverbTitle;

  @NonNull
  public final TextView txtVirtualizerDecrease;

  @NonNull
  public final TextView txtVirtualizerIncrease;

  @NonNull
  public final TextView txtVirtualizerTitle;

  @NonNull
  public final SeekBar virtualizerSeekbar;

  /**
   * Parameters run in alphabetical order of field name, not in layout order. For example, a
   * concrete class whose first argument is bindings[13] is supplying bassBoostSeekbar, and the
   * last, bindings[9], is virtualizerSeekbar.
   */
  protected FragmentEqualizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar bassBoostSeekbar, LinearLayout layoutBandViews, Spinner presetSpinner, Spinner reverbSpinner, SwitchCompat switchEnableEqualizer, TextView txtBassBoostDecrease, TextView txtBassBoostIncrease, TextView txtBassBoostTitle, TextView txtPresetTitle, TextView txtReverbTitle, TextView txtVirtualizerDecrease, TextView txtVirtualizerIncrease, TextView txtVirtualizerTitle, SeekBar virtualizerSeekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bassBoostSeekbar = bassBoostSeekbar;
    this.layoutBandViews = layoutBandViews;
    this.presetSpinner = presetSpinner;
    this.reverbSpinner = reverbSpinner;
    this.switchEnableEqualizer = switchEnableEqualizer;
    this.txtBassBoostDecrease = txtBassBoostDecrease;
    this.txtBassBoostIncrease = txtBassBoostIncrease;
    this.txtBassBoostTitle = txtBassBoostTitle;
    this.txtPresetTitle = txtPresetTitle;
    this.txtReverbTitle = txtReverbTitle;
    this.txtVirtualizerDecrease = txtVirtualizerDecrease;
    this.txtVirtualizerIncrease = txtVirtualizerIncrease;
    this.txtVirtualizerTitle = txtVirtualizerTitle;
    this.virtualizerSeekbar = virtualizerSeekbar;
  }
}
