package brameno.library.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * One information or promotion banner. actionType is "app" or "url"; for "app" the appCategory
 * says what to do, and item holds the package name or the URL.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class TargetInformationBanner extends BaseGson {

    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("image")
    private String image;
    @SerializedName("actionType")
    private String actionType;
    @SerializedName("appCategory")
    private String appCategory;
    @SerializedName("item")
    private String item;
}
