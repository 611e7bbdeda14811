package brameno.library.widget.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PagerViewHelper extends FrameLayout {
    public PagerViewHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
