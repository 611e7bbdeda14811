/*
 * Abstract binding for the dialog_welcome layout, exposing its message TextView to callers.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public abstract class DialogWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  protected DialogWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the default DataBindingComponent, and
    // returns the binding; the caller is responsible for attaching its root view.
    return ViewDataBinding.<DialogWelcomeBinding>inflateInternal(inflater, R.layout.dialog_welcome, null, false, DataBindingUtil.getDefaultComponent());
  }
}
