/*
 * Binding base for the vertical banner layout: holds the image, message and title views in final
 * fields and offers a static inflate that returns a binding for
 * R.layout.layout_information_banner_vertical.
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

import com.facebook.drawee.view.SimpleDraweeView;

import brameno.library.R;

public abstract class LayoutInformationBannerVerticalBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  protected LayoutInformationBannerVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static LayoutInformationBannerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through ViewDataBinding with the default DataBindingComponent; root supplies layout
    // params and, if attachToRoot is true, also receives the inflated view.
    return ViewDataBinding.<LayoutInformationBannerVerticalBinding>inflateInternal(inflater, R.layout.layout_information_banner_vertical, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
