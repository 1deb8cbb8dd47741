// Stand-in for the support library's ActionBarDrawerToggle (obfuscated build): a(true) puts the
// menu icon on the toolbar's navigation button, a(false) leaves the button to the action bar's
// Up arrow; b() tells whether the menu icon is on.
package android.support.v7.app;

import android.widget.Toolbar;

public class ActionBarDrawerToggle {

    final Toolbar toolbar;
    boolean indicatorEnabled;

    public ActionBarDrawerToggle(Toolbar toolbar) {
        this.toolbar = toolbar;
        a(true);
    }

    public void a(boolean enable) {
        indicatorEnabled = enable;
        if (enable) toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
    }

    public boolean b() {
        return indicatorEnabled;
    }
}
