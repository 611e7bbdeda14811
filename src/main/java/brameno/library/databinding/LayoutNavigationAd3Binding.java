/*
 * Binding base for a layout whose child views are not exposed; its constructor forwards to
 * ViewDataBinding.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutNavigationAd3Binding extends ViewDataBinding {
  protected LayoutNavigationAd3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
