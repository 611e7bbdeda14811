package brameno.library.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class MyBase64Utils {

    public static String decode(String base64) {
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
