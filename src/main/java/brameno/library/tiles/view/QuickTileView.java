/*
 * Builds a horizontal row in code: a square icon, a weighted text column and an action area. bind
 * stores the tile, fills the icon, title and summary from its resources, then calls
 * onBindActionView. onClick forwards to the listener of the last bound tile.
 */
package brameno.library.tiles.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Row of a tile: icon, title and summary, and an action area at the end that subclasses fill in
 * onBindActionView. A click is passed to the tile's listener.
 */
public class QuickTileView extends LinearLayout implements View.OnClickListener {
    private final ImageView icon;
    private final TextView title;
    private final TextView summary;
    private final RelativeLayout actionView;
    private QuickTile tile;

    public QuickTileView(Context context, QuickTile tile) {
        super(context);
        this.tile = tile;
        // 16 dp in pixels; the icon is 1.5 times that, e.g. padding 32 at density 2.0 gives a 48
        // px square icon.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(padding, padding, padding, padding);
        setOnClickListener(this);

        icon = new ImageView(context);
        addView(icon, new LayoutParams(padding * 3 / 2, padding * 3 / 2));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPaddingRelative(padding, 0, padding, 0);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        summary = new TextView(context);
        summary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        texts.addView(title);
        texts.addView(summary);
        // Width 0 with weight 1 gives the text column all the space the icon and action area
        // leave.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        actionView = new RelativeLayout(context);
        addView(actionView);
    }

    void bind(QuickTile tile) {
        this.tile = tile;
        // An icon res of 0 leaves the current image unchanged.
        if (tile.iconRes != 0) {
            icon.setImageResource(tile.iconRes);
        }
        // The title is always set: unlike the icon and summary, a title res of 0 is not treated as
        // absent.
        title.setText(tile.titleRes);
        // A summary res of 0 hides the second line entirely.
        summary.setVisibility(tile.summaryRes == 0 ? GONE : VISIBLE);
        if (tile.summaryRes != 0) {
            summary.setText(tile.summaryRes);
        }
        onBindActionView(actionView);
    }

    protected void onBindActionView(RelativeLayout actionView) {
    }

    @Override
    public void onClick(View v) {
        // Without a listener, a click does nothing.
        if (tile.listener != null) {
            tile.listener.onTileClick(tile);
        }
    }
}
