package brameno.library.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * How often the user has put off rating the app.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class RatingApp extends BaseGson {

    @SerializedName("countClickedLater")
    private int countClickedLater = 0;
}
