/*
 * Holds the search bar layout's text field and chip group as final non-null fields; the subclass
 * casts its mapped slots and passes them in once at construction.
 */
package brameno.library.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class RealmSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final EditText search;

  protected RealmSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.search = search;
  }
}
