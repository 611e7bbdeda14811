/*
 * Empty payload type built on BaseGson that declares no fields.
 */
package com.facebook.internal.app.hd.eventbus;

import brameno.library.network.model.BaseGson;

import lombok.Data;

@Data
public class RefreshFragmentEventBus extends BaseGson {
}
