package brameno.library.widget.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.LinkedHashMap;
import java.util.Map;

import brameno.library.R;
import brameno.library.databinding.ChipChoiceBinding;
import brameno.library.databinding.LayoutSortBinding;

/**
 * Two rows of choice chips, one for the sort order and one for the sort key; hidden until set up.
 */
public class SortViewHelper extends FrameLayout {
    private final LayoutSortBinding binding;

    public interface OnSortSelectedListener {
        void onSelected(int label, int icon);
    }

    public SortViewHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_sort, this, true);
        setVisibility(GONE);
    }

    /**
     * Maps are label string to icon; the first entry of each starts selected, which calls its
     * listener.
     */
    public void setupUI(LinkedHashMap<Integer, Integer> orders, LinkedHashMap<Integer, Integer> keys,
                        OnSortSelectedListener orderListener, OnSortSelectedListener keyListener) {
        addChips(binding.orderGroup, orders, orderListener);
        addChips(binding.keyGroup, keys, keyListener);
        setVisibility(VISIBLE);
    }

    private void addChips(ChipGroup group, LinkedHashMap<Integer, Integer> items, OnSortSelectedListener listener) {
        for (Map.Entry<Integer, Integer> item : items.entrySet()) {
            Chip chip = (Chip) ChipChoiceBinding.inflate(LayoutInflater.from(getContext())).getRoot();
            chip.setText(item.getKey());
            chip.setChipIconResource(item.getValue());
            chip.setChipIconVisible(true);
            chip.setOnCheckedChangeListener((v, checked) -> {
                if (checked) {
                    listener.onSelected(item.getKey(), item.getValue());
                }
            });
            group.addView(chip);
            chip.setChecked(group.getChildCount() == 1);
        }
    }
}
