package brameno.library.network.base;

import com.google.gson.annotations.SerializedName;

/**
 * The header part of a request: the token, sent with the request data in the request body.
 */
public class HttpHeader {

    @SerializedName("token")
    private final String token;

    public HttpHeader(String token) {
        this.token = token;
    }
}
