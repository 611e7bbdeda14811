package brameno.library.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A query whose matching rows are left out of search results: the field equals the value, or
 * contains it when contains is true.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class RealmBlockQuery extends BaseGson {

    @SerializedName("fieldName")
    private String fieldName;
    @SerializedName("value")
    private String value;
    @SerializedName("contains")
    private boolean contains;
}
