package brameno.library.network.response;

import brameno.library.network.model.BaseGson;

/**
 * Envelope of every server answer; each response class maps its own "data".
 */
public class BaseResponse extends BaseGson {
}
