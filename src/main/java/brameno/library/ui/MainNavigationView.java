package brameno.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer panel; it must be a drawer child of a DrawerLayout for toggle to work.
 */
public class MainNavigationView extends FrameLayout {
    public MainNavigationView(Context context) {
        this(context, null);
    }

    public MainNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUI();
    }

    public void setupUI() {
        // The panel takes the touches, so they do not reach the content under the open drawer.
        setClickable(true);
    }

    public void toggle() {
        DrawerLayout drawerLayout = (DrawerLayout) getParent();
        if (drawerLayout.isDrawerOpen(this)) {
            drawerLayout.closeDrawer(this);
        } else {
            drawerLayout.openDrawer(this);
        }
    }
}
