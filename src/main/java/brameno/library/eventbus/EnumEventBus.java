/*
 * Outcome carried by an event: success, error, or unknown.
 */
package brameno.library.eventbus;

public enum EnumEventBus {
    SUCCESS, ERROR, UNKNOWN
}
