/*
 * Gson model of one billing product from the config. Lombok supplies accessors, equality and the
 * no-argument constructor that parsing needs.
 */
package brameno.library.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A store product; type is "product" or "subscription".
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class BillingProduct extends BaseGson {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
}
