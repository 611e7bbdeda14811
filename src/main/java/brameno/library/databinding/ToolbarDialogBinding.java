/*
 * Holds the dialog toolbar's close button and title as final non-null fields, assigned once from
 * the views the subclass maps at construction.
 */
package brameno.library.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView title;

  protected ToolbarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.title = title;
  }
}
