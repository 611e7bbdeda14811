/*
 * Holds the toolbar's menu button, title, four image buttons and a badge view as final non-null
 * fields set once by the subclass constructor.
 */
package brameno.library.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  /**
   * badgeBtn3 is typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View badgeBtn3;

  @NonNull
  public final ImageView btn0;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final ImageView btn3;

  /**
   * btnMenu is an AppCompatImageView, unlike btn0 to btn3, which are plain ImageView.
   */
  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final TextView toolbarTitle;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badgeBtn3, ImageView btn0, ImageView btn1, ImageView btn2, ImageView btn3, AppCompatImageView btnMenu, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBtn3 = badgeBtn3;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnMenu = btnMenu;
    this.toolbarTitle = toolbarTitle;
  }
}
