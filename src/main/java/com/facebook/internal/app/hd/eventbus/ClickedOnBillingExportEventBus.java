/*
 * Event carrying the BillingProduct given to its constructor; Lombok supplies accessors, equals,
 * hashCode and toString.
 */
package com.facebook.internal.app.hd.eventbus;

import brameno.library.model.BillingProduct;
import brameno.library.network.model.BaseGson;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ClickedOnBillingExportEventBus extends BaseGson {
    private BillingProduct product;
}
