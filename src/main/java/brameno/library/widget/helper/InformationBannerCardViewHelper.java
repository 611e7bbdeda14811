package brameno.library.widget.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import brameno.library.R;
import brameno.library.base.MyApplication;
import brameno.library.databinding.LayoutInformationBannerBinding;
import brameno.library.eventbus.TargetMessageClickEventBus;
import brameno.library.network.model.TargetInformationBanner;
import brameno.library.utils.Utils;
import brameno.library.widget.MyCardView;

/**
 * Card showing the first target message cached from the last config, read when it is created and
 * on refreshUI; hidden while there is none. A tap posts the banner for the activity to act on.
 */
public class InformationBannerCardViewHelper extends MyCardView {
    private final LayoutInformationBannerBinding binding;
    private TargetInformationBanner banner;

    public InformationBannerCardViewHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_information_banner, this, true);
        refreshUI();
        setOnClickListener(v -> EventBus.getDefault().post(new TargetMessageClickEventBus(banner)));
    }

    public void refreshUI() {
        List<TargetInformationBanner> banners = MyApplication.getGson().fromJson(
                Utils.readTextFileInContext(getContext(), "TargetMessage"),
                new TypeToken<List<TargetInformationBanner>>() {
                }.getType());
        if (banners == null || banners.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        banner = banners.get(0);
        binding.image.setImageURI(banner.getImage());
        binding.title.setText(banner.getTitle());
        binding.message.setText(banner.getMessage());
        setVisibility(VISIBLE);
    }
}
