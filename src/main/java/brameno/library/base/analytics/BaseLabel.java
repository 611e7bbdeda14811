package brameno.library.base.analytics;

/**
 * Base of the app's analytics labels, with the equalizer labels of the library.
 */
public class BaseLabel {

    public static String CLICK_preset_name(String presetName) {
        return String.format("Click on preset '[%s]'", presetName);
    }

    public static String CLICK_reverb_name(String reverbName) {
        return String.format("Click on reverb '[%s]'", reverbName);
    }
}
