package brameno.library.eventbus;

import brameno.library.network.model.TargetInformationBanner;

/**
 * Posted when the user taps an information banner.
 */
public class TargetMessageClickEventBus {

    private final TargetInformationBanner banner;

    public TargetMessageClickEventBus(TargetInformationBanner banner) {
        this.banner = banner;
    }

    public TargetInformationBanner getBanner() {
        return banner;
    }
}
