/*
 * Binding base for the pager-with-banner layout, exposing no child views; its constructor forwards
 * to ViewDataBinding.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutPagerWithBannerBinding extends ViewDataBinding {
  protected LayoutPagerWithBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
