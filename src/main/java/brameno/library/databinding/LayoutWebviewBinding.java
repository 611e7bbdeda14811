/*
 * Exposes the web-view layout's WebView as a final non-null field, set once by the subclass
 * constructor from the mapped views.
 */
package brameno.library.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected LayoutWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
