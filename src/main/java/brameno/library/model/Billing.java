package brameno.library.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * In-app billing settings from the config: the store licence key and the products by name.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class Billing extends BaseGson {

    @SerializedName("apiKey")
    private String apiKey;
    @SerializedName("products")
    private Map<String, BillingProduct> products;
}
