/*
 * Abstract binding that groups two nested bindings, a ToolbarDialogBinding and a
 * LayoutWebviewBinding, so callers reach each part's views through layoutToolbar and
 * layoutWebView.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarDialogBinding layoutToolbar;

  @NonNull
  public final LayoutWebviewBinding layoutWebView;

  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarDialogBinding layoutToolbar, LayoutWebviewBinding layoutWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.layoutWebView = layoutWebView;
  }
}
