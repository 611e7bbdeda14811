package brameno.library.eventbus;

/**
 * Posted when the user clicks an ad.
 */
public class ClickedAdEventBus {
}
