/*
 * Abstract binding for the dialog_rating_default layout that exposes its message TextView; inflate
 * builds one through ViewDataBinding.inflateInternal with the default DataBindingComponent.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public abstract class DialogRatingDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  protected DialogRatingDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static DialogRatingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root comes back unattached and its XML
    // layout params are not resolved against any parent.
    return ViewDataBinding.<DialogRatingDefaultBinding>inflateInternal(inflater, R.layout.dialog_rating_default, null, false, DataBindingUtil.getDefaultComponent());
  }
}
