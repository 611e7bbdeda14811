/*
 * Holds the sort layout's key and order chip groups as final non-null fields; the subclass
 * constructor fills both once and passes 0 observed fields.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class LayoutSortBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup keyGroup;

  @NonNull
  public final ChipGroup orderGroup;

  protected LayoutSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup keyGroup, ChipGroup orderGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyGroup = keyGroup;
    this.orderGroup = orderGroup;
  }
}
