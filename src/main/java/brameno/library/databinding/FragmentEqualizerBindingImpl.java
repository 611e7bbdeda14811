/*
 * Builds a FragmentEqualizerBinding from an inflated root. mapBindings walks the tree and fills
 * fifteen slots: the root in slot 0 and the fourteen id-mapped views in slots 1 to 14. The private
 * constructor casts each slot to the type the superclass expects, then registers the binding on
 * the root and schedules a first pass. That pass only clears the dirty flag, because there are no
 * variables or observed fields.
 */
package brameno.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import brameno.library.R;

public class FragmentEqualizerBindingImpl extends FragmentEqualizerBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The constructor's casts depend on these slot numbers, so renumbering an id here needs the
    // same change to the matching cast below.
    sViewsWithIds.put(R.id.switchEnableEqualizer, 1);
    sViewsWithIds.put(R.id.layoutBandViews, 2);
    sViewsWithIds.put(R.id.txtPresetTitle, 3);
    sViewsWithIds.put(R.id.presetSpinner, 4);
    sViewsWithIds.put(R.id.txtReverbTitle, 5);
    sViewsWithIds.put(R.id.reverbSpinner, 6);
    sViewsWithIds.put(R.id.txtVirtualizerTitle, 7);
    sViewsWithIds.put(R.id.txtVirtualizerDecrease, 8);
    sViewsWithIds.put(R.id.virtualizer_seekbar, 9);
    sViewsWithIds.put(R.id.txtVirtualizerIncrease, 10);
    sViewsWithIds.put(R.id.txtBassBoostTitle, 11);
    sViewsWithIds.put(R.id.txtBassBoostDecrease, 12);
    sViewsWithIds.put(R.id.bass_boost_seekbar, 13);
    sViewsWithIds.put(R.id.txtBassBoostIncrease, 14);
  }

  public FragmentEqualizerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is one root slot plus the 14 entries above; the count must equal the highest slot number
    // plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private FragmentEqualizerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's alphabetical parameter order, so slot 13
    // (bass_boost_seekbar) comes first and slot 9 (virtualizer_seekbar) comes last.
    super(bindingComponent, root, 0
        , (android.widget.SeekBar) bindings[13]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Spinner) bindings[4]
        , (android.widget.Spinner) bindings[6]
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.SeekBar) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
