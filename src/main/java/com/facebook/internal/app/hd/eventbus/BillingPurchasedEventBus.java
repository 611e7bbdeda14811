/*
 * Event carrying a billing type string and the purchased BillingProduct; Lombok generates
 * accessors, equals, hashCode and the two-argument constructor.
 */
package com.facebook.internal.app.hd.eventbus;

import brameno.library.model.BillingProduct;
import brameno.library.network.model.BaseGson;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BillingPurchasedEventBus extends BaseGson {
    private String billingType;
    private BillingProduct product;
}
