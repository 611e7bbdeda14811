/*
 * A plain Dialog whose content is the inflated ad layout; its banner view is handed to
 * AdPlaceUtil.loadAdInDialog with the given ad places during construction.
 */
package brameno.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import brameno.library.ad.model.AdPlaces;
import brameno.library.ad.util.AdPlaceUtil;
import brameno.library.databinding.DialogAdV2Binding;

/**
 * Dialog hosting the ad the user is asked to click before playing.
 */
public class DialogClickAdV2 extends Dialog {
    public DialogClickAdV2(Context context, AdPlaces adPlaces) {
        super(context);
        DialogAdV2Binding binding = DialogAdV2Binding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        AdPlaceUtil.loadAdInDialog(binding.adBannerView, adPlaces);
    }
}
