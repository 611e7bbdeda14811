package brameno.library.ad.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Which ad serves each place: the bottom banner, the banner in dialogs and the click-ad dialog.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class AdPlaces extends BaseGson {

    @SerializedName("bottom")
    private String bottom;
    @SerializedName("dialog")
    private String dialog;
    @SerializedName("clickAd")
    private String clickAd;
}
