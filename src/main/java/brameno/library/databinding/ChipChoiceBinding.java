/*
 * Binding of the choice chip layout, with no named views. inflate creates it from
 * R.layout.chip_choice without a parent, using the default binding component.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public abstract class ChipChoiceBinding extends ViewDataBinding {
  protected ChipChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChipChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ChipChoiceBinding>inflateInternal(inflater, R.layout.chip_choice, null, false, DataBindingUtil.getDefaultComponent());
  }
}
