/*
 * Abstract binding for the item_donation layout, exposing its title TextView.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public abstract class ItemDonationBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected ItemDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the dialog inflaters, this takes a parent and an attach flag. With a non-null parent
    // and attachToRoot false, the parent supplies layout params but the view is not added to it.
    return ViewDataBinding.<ItemDonationBinding>inflateInternal(inflater, R.layout.item_donation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
