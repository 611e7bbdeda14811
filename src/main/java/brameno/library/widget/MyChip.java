package brameno.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;

public class MyChip extends Chip {
    public MyChip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
