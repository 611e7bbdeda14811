package brameno.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

public class MyCardView extends MaterialCardView {
    public MyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
