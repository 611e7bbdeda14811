package brameno.library.widget.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import org.greenrobot.eventbus.EventBus;

import brameno.library.databinding.LayoutInformationBannerVerticalBinding;
import brameno.library.eventbus.TargetMessageClickEventBus;
import brameno.library.network.model.TargetInformationBanner;
import brameno.library.widget.MyCardView;

/**
 * Card showing one banner (image, title, message); a tap posts the banner for the activity to act
 * on.
 */
public class InformationBannerVerticalCardViewHelper extends MyCardView {
    private final LayoutInformationBannerVerticalBinding binding;
    private TargetInformationBanner banner;

    public InformationBannerVerticalCardViewHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutInformationBannerVerticalBinding.inflate(LayoutInflater.from(context), this, true);
        setOnClickListener(v -> EventBus.getDefault().post(new TargetMessageClickEventBus(banner)));
    }

    public void setupUI(TargetInformationBanner banner) {
        this.banner = banner;
        binding.image.setImageURI(banner.getImage());
        binding.title.setText(banner.getTitle());
        binding.message.setText(banner.getMessage());
    }
}
