/*
 * Binding base for the information banner, holding its image as a SimpleDraweeView plus title and
 * message TextViews; the constructor takes them in image, message, title order and stores each in
 * a final field.
 */
package brameno.library.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class LayoutInformationBannerBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  protected LayoutInformationBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.message = message;
    this.title = title;
  }
}
