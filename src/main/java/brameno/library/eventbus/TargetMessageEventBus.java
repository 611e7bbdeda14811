package brameno.library.eventbus;

/**
 * Posted when fresh target messages are cached.
 */
public class TargetMessageEventBus {
}
