package brameno.library.widget.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import brameno.library.R;
import brameno.library.databinding.LayoutToolbarSingleBinding;

/**
 * Toolbar with one image and a title, both set by the page.
 */
public class ToolbarSingleViewHelper extends FrameLayout {
    private final LayoutToolbarSingleBinding binding;

    public ToolbarSingleViewHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_toolbar_single, this, true);
    }

    public LayoutToolbarSingleBinding getBinding() {
        return binding;
    }
}
