// Stand-in for the navigation-drawer library's item click listener (obfuscated build).
package com.mikepenz.materialdrawer;

import android.view.View;
import android.widget.AdapterView;

public interface b_2 {
    boolean a(AdapterView adapterView, View view, int position, long id, com.mikepenz.materialdrawer.c.a.b drawerItem);
}
