package brameno.library.eventbus;

/**
 * An event with its outcome and, for an error, the exception.
 */
public class BaseEventBus {

    private final EnumEventBus status;
    private Throwable exception;

    public BaseEventBus(EnumEventBus status) {
        this.status = status;
    }

    public EnumEventBus getStatus() {
        return status;
    }

    public BaseEventBus setException(Throwable exception) {
        this.exception = exception;
        return this;
    }
}
