package brameno.library.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import brameno.library.R;
import brameno.library.utils.HtmlUtil;

/**
 * TextView in the library font, keeping the style (bold, italic) of the text.
 */
public class MyTextView extends AppCompatTextView {
    private static Typeface font = null;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (font == null) {
            font = ResourcesCompat.getFont(context, R.font.kantumruy_light);
        }
        setTypeface(font, getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
    }

    public void setTextHtml(String html) {
        setText(HtmlUtil.getSpanned(html));
    }
}
