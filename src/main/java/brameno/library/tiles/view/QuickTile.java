package brameno.library.tiles.view;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * A dashboard entry: its title, summary and icon, the listener told of clicks and the view that
 * renders it.
 */
public class QuickTile {
    private final Context context;
    final TileListener listener;

    @StringRes
    protected int titleRes;
    @StringRes
    protected int summaryRes;
    @DrawableRes
    protected int iconRes;
    protected QuickTileView tileView;

    public QuickTile(@NonNull Context context, TileListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }
}
