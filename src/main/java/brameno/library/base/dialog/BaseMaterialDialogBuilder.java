/*
 * Icon, custom view and cancelable go straight into the wrapped AlertDialog.Builder, while title,
 * content, their colors, button texts, callbacks and the outside-touch flag wait in fields until
 * build. Each build applies those fields to the same wrapped builder and creates a new dialog, so
 * settings carry over from one build to the next. A chosen color turns the title or content into a
 * SpannableString with one foreground span. Resource ids are resolved at once against the context
 * given to newInstance.
 */
package brameno.library.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

/**
 * Chained dialog builder: every setter returns the builder, and build or show makes an AlertDialog
 * from what was set. A button without a callback just closes the dialog.
 */
public class BaseMaterialDialogBuilder {

    private final Context context;
    private final AlertDialog.Builder builder;
    private CharSequence title;
    private CharSequence content;
    /**
     * Zero, the default, means uncolored: colored then returns the text unchanged.
     */
    private int titleColor;
    private int contentColor;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener onPositive;
    private DialogInterface.OnClickListener onNegative;
    /**
     * Applied to the dialog in build, since AlertDialog.Builder has no such setter.
     */
    private boolean canceledOnTouchOutside = true;

    private BaseMaterialDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public static BaseMaterialDialogBuilder newInstance(Context context) {
        return new BaseMaterialDialogBuilder(context);
    }

    public BaseMaterialDialogBuilder iconRes(@DrawableRes int iconRes) {
        builder.setIcon(iconRes);
        return this;
    }

    public BaseMaterialDialogBuilder title(@StringRes int titleRes) {
        // getText keeps any styling spans of the string resource.
        return title(context.getText(titleRes));
    }

    public BaseMaterialDialogBuilder title(CharSequence title) {
        this.title = title;
        return this;
    }

    public BaseMaterialDialogBuilder titleColorRes(@ColorRes int colorRes) {
        // Resolved now to a color int with the context's theme.
        this.titleColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public BaseMaterialDialogBuilder content(@StringRes int contentRes) {
        return content(context.getText(contentRes));
    }

    public BaseMaterialDialogBuilder content(CharSequence content) {
        this.content = content;
        return this;
    }

    public BaseMaterialDialogBuilder contentColorRes(@ColorRes int colorRes) {
        this.contentColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public BaseMaterialDialogBuilder customView(View view) {
        builder.setView(view);
        return this;
    }

    public BaseMaterialDialogBuilder cancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public BaseMaterialDialogBuilder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /**
     * Without a text the button is not added, even when onPositive is set.
     */
    public BaseMaterialDialogBuilder positiveText(@StringRes int textRes) {
        this.positiveText = context.getText(textRes);
        return this;
    }

    public BaseMaterialDialogBuilder negativeText(@StringRes int textRes) {
        this.negativeText = context.getText(textRes);
        return this;
    }

    /**
     * Null keeps the default, where the button only closes the dialog.
     */
    public BaseMaterialDialogBuilder onPositive(DialogInterface.OnClickListener callback) {
        this.onPositive = callback;
        return this;
    }

    public BaseMaterialDialogBuilder onNegative(DialogInterface.OnClickListener callback) {
        this.onNegative = callback;
        return this;
    }

    public AlertDialog build() {
        // Set on every build, so a null title or content replaces what an earlier build set.
        builder.setTitle(colored(title, titleColor));
        builder.setMessage(colored(content, contentColor));
        // A button added by an earlier build stays on the wrapped builder even if its text is
        // later absent.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, onPositive);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, onNegative);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    /**
     * Each call creates a new dialog; keep the returned one to dismiss it.
     */
    public AlertDialog show() {
        AlertDialog dialog = build();
        dialog.show();
        return dialog;
    }

    private static CharSequence colored(CharSequence text, int color) {
        if (text == null || color == 0) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        // The span covers the whole text, e.g. 0 to 5 for a five-character title; exclusive ends
        // keep text inserted at either edge uncolored.
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
