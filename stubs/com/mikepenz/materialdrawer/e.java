// Stand-in for the navigation-drawer library's drawer listener (obfuscated build): a(View) opened,
// b(View) closed, a(View, float) slid.
package com.mikepenz.materialdrawer;

import android.view.View;

public interface e {
    void a(View drawerView);

    void b(View drawerView);

    void a(View drawerView, float slideOffset);
}
