package brameno.library.tiles.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Tile row whose action area holds a switch (its first child). Toggling the switch, or tapping
 * the row, calls onCheckChanged; the listener is attached after binding, so the state set while
 * binding is not reported.
 */
public class SwitchTileView extends QuickTileView {
    private final SwitchCompat switchCompat;

    public SwitchTileView(Context context) {
        super(context, null);
        switchCompat = new SwitchCompat(context);
    }

    @Override
    void bind(QuickTile tile) {
        switchCompat.setOnCheckedChangeListener(null);
        super.bind(tile);
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(isChecked));
    }

    @Override
    protected void onBindActionView(RelativeLayout actionView) {
        super.onBindActionView(actionView);
        if (switchCompat.getParent() == null) {
            actionView.addView(switchCompat, 0);
        }
    }

    protected void onCheckChanged(boolean checked) {
    }

    public void setChecked(boolean checked) {
        switchCompat.setChecked(checked);
    }

    @Override
    public void onClick(View v) {
        switchCompat.toggle();
        super.onClick(v);
    }
}
