package brameno.library.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Script that the web player page runs once it has loaded.
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class ScriptWebView extends BaseGson {

    @SerializedName("javascript")
    private String javascript;
}
