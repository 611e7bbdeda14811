/*
 * Receives the bound tile when its row is tapped.
 */
package brameno.library.tiles.view;

import androidx.annotation.NonNull;

public interface TileListener {
    void onTileClick(@NonNull QuickTile tile);
}
