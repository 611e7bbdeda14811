/*
 * Abstract binding exposing a PagerViewHelper view and a nested ToolbarBinding, whose own views
 * are reached through layoutToolbar rather than directly.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.widget.helper.PagerViewHelper;

public abstract class FragmentPagerBinding extends ViewDataBinding {
  @NonNull
  public final PagerViewHelper layoutPager;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  protected FragmentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagerViewHelper layoutPager, ToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPager = layoutPager;
    this.layoutToolbar = layoutToolbar;
  }
}
