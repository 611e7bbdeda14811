/*
 * Binds a band row made of a frequency label, a level label and a seek bar; inflate is the entry
 * point and returns the binding for the R.layout.view_band layout.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public abstract class ViewBandBinding extends ViewDataBinding {
  @NonNull
  public final TextView frequency;

  @NonNull
  public final TextView level;

  @NonNull
  public final SeekBar seekBar;

  protected ViewBandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView frequency, TextView level, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequency = frequency;
    this.level = level;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ViewBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, the new view only takes
    // layout params from root and the caller must add it.
    return ViewDataBinding.<ViewBandBinding>inflateInternal(inflater, R.layout.view_band, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
