/*
 * Binding base with no exposed child views; the protected constructor only forwards its arguments
 * to ViewDataBinding.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAd300x250Binding extends ViewDataBinding {
  protected LayoutAd300x250Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
