/*
 * Abstract binding for the item_footer_empty layout, with no child view fields; inflate is its
 * entry point.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public abstract class ItemFooterEmptyBinding extends ViewDataBinding {
  protected ItemFooterEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFooterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to inflateInternal with the default DataBindingComponent; if attachToRoot is true,
    // the root view is added to the given parent.
    return ViewDataBinding.<ItemFooterEmptyBinding>inflateInternal(inflater, R.layout.item_footer_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
