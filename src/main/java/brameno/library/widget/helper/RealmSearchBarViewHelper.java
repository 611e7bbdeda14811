package brameno.library.widget.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import brameno.library.R;
import brameno.library.databinding.RealmSearchBarBinding;

/**
 * Search field over a group of chips of earlier searches.
 */
public class RealmSearchBarViewHelper extends FrameLayout {
    private final RealmSearchBarBinding binding;

    public RealmSearchBarViewHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.realm_search_bar, this, true);
    }

    public RealmSearchBarBinding getBinding() {
        return binding;
    }

    public void setHint(@StringRes int hint) {
        binding.search.setHint(hint);
    }

    public void showKeyboard() {
        binding.search.requestFocus();
        getContext().getSystemService(InputMethodManager.class).showSoftInput(binding.search, InputMethodManager.SHOW_IMPLICIT);
    }
}
