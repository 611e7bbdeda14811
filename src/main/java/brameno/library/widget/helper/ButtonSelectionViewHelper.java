package brameno.library.widget.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import brameno.library.R;
import brameno.library.databinding.LayoutButtonSelectionBinding;

/**
 * Button made of an icon over a label.
 */
public class ButtonSelectionViewHelper extends FrameLayout {
    private final LayoutButtonSelectionBinding binding;

    public ButtonSelectionViewHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_button_selection, this, true);
    }

    public void setIcon(@DrawableRes int icon) {
        binding.icon.setImageResource(icon);
    }

    public void setLabel(@StringRes int label) {
        binding.label.setText(label);
    }
}
