package brameno.library.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A filter on one Realm field: the field equals the value, or contains it when contains is true.
 * A value "&gt;n" selects values above n.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@Data
public class RealmFieldNameAndValue extends BaseGson {

    @SerializedName("fieldName")
    private String fieldName;
    @SerializedName("value")
    private String value;
    @SerializedName("contains")
    private boolean contains;

    public RealmFieldNameAndValue(String fieldName, String value) {
        this(fieldName, value, false);
    }
}
