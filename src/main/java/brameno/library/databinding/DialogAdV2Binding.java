/*
 * Binding of the second ad dialog layout, exposing its AdBannerView. inflate builds it from
 * R.layout.dialog_ad_v2 with no parent and the default binding component, leaving the caller to
 * place the root, e.g. as a dialog's custom view.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;
import brameno.library.ad.view.AdBannerView;

public abstract class DialogAdV2Binding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerView;

  protected DialogAdV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
  }

  @NonNull
  public static DialogAdV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the root tag are not applied here.
    return ViewDataBinding.<DialogAdV2Binding>inflateInternal(inflater, R.layout.dialog_ad_v2, null, false, DataBindingUtil.getDefaultComponent());
  }
}
