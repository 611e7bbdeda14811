package brameno.library.base.analytics;

/**
 * Base of the app's analytics screen names.
 */
public class BaseScreenView {
}
