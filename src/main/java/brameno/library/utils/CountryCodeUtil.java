package brameno.library.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

import brameno.library.model.CountryCode;

public class CountryCodeUtil {

    /**
     * The country of the SIM, else of the mobile network, else of the device locale; null when
     * none is known.
     */
    public static CountryCode getCountryCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = manager == null ? null : manager.getSimCountryIso();
        if (TextUtils.isEmpty(code) && manager != null) {
            code = manager.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        code = code.toUpperCase(Locale.US);
        return new CountryCode(code, new Locale("", code).getDisplayCountry(Locale.ENGLISH));
    }
}
