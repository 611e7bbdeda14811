package brameno.exoplayerview.eventbus;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The position, in milliseconds, where the player stopped.
 */
@Data
@AllArgsConstructor
public class PlayerLastPositionEventBus {
    private long lastPosition;
}
