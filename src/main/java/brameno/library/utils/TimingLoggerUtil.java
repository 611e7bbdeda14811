package brameno.library.utils;

import android.util.TimingLogger;

public class TimingLoggerUtil {

    public static TimingLogger newInstance(String label) {
        return new TimingLogger("TimingLogger", label);
    }
}
