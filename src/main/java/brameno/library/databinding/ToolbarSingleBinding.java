/*
 * Holds the single toolbar's back button and title text as final non-null fields, assigned once
 * from the subclass's mapped view slots.
 */
package brameno.library.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The subclass passes 0 as _localFieldCount, as nothing here is observed.
   */
  protected ToolbarSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.toolbarTitle = toolbarTitle;
  }
}
