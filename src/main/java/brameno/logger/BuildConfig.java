package brameno.logger;

public final class BuildConfig {
    public static final boolean DEBUG_MODE = false;
}
