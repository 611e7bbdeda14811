package brameno.library.tiles.view;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

/**
 * One titled group of tiles on the dashboard, in the order they are added.
 */
public class Category {
    @StringRes
    public int titleRes;

    final List<QuickTile> tiles = new ArrayList<>();

    public void addTile(QuickTile tile) {
        tiles.add(tile);
    }
}
