/*
 * Key names that grantProduct matches in the configured products map to decide which user flag to
 * set.
 */
package com.facebook.internal.app.hd.constant;

public class BillingConst {

    public static final String DISABLED_AD = "disabledAd";
    public static final String EXPORT = "export";
}
