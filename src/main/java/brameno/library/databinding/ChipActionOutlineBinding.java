/*
 * Binding of the outlined action chip layout, with no named views. inflate builds it from
 * R.layout.chip_action_outline with no parent and the default binding component, so the caller
 * attaches the root itself.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public abstract class ChipActionOutlineBinding extends ViewDataBinding {
  protected ChipActionOutlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChipActionOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ChipActionOutlineBinding>inflateInternal(inflater, R.layout.chip_action_outline, null, false, DataBindingUtil.getDefaultComponent());
  }
}
