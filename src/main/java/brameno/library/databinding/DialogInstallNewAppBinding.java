/*
 * Binding of the install-new-app dialog layout, exposing its message and title text views. inflate
 * creates it from R.layout.dialog_install_new_app with no parent and the default binding
 * component, so the caller attaches the root.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public abstract class DialogInstallNewAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * The concrete binding passes both views from its view map; both are marked NonNull.
   */
  protected DialogInstallNewAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static DialogInstallNewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogInstallNewAppBinding>inflateInternal(inflater, R.layout.dialog_install_new_app, null, false, DataBindingUtil.getDefaultComponent());
  }
}
