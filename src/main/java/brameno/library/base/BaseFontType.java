package brameno.library.base;

/**
 * Font set the application uses.
 */
public enum BaseFontType {
    EN
}
