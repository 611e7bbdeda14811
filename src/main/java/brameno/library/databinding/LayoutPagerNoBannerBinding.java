/*
 * Binding base for a pager layout without a banner, exposing no child views and forwarding
 * construction to ViewDataBinding.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutPagerNoBannerBinding extends ViewDataBinding {
  protected LayoutPagerNoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
