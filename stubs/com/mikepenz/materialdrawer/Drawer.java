// Stand-in for the navigation-drawer library's drawer (obfuscated build): a list of the items shown
// over the content; a() opens it, b() closes it, c() tells whether it is open, i() is its toggle,
// a(int) picks a row as a click would. A row's id is its position.
package com.mikepenz.materialdrawer;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toolbar;

import java.util.ArrayList;

public class Drawer {

    final ListView list;
    final e drawerListener;
    final ActionBarDrawerToggle toggle;

    public Drawer(Activity activity, Toolbar toolbar, ViewGroup content, b_2 itemListener, e drawerListener,
                  com.mikepenz.materialdrawer.c.a.b... items) {
        this.drawerListener = drawerListener;
        toggle = new ActionBarDrawerToggle(toolbar);
        ArrayList<String> names = new ArrayList<>();
        for (com.mikepenz.materialdrawer.c.a.b item : items) {
            names.add(item instanceof com.mikepenz.materialdrawer.c.a.e ? ((com.mikepenz.materialdrawer.c.a.e) item).p() : "");
        }
        list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        list.setBackgroundColor(Color.WHITE);
        list.setVisibility(View.GONE);
        list.setOnItemClickListener((parent, view, position, id) -> itemListener.a(parent, view, position, id, items[position]));
        content.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void a() {
        list.setVisibility(View.VISIBLE);
        drawerListener.a(list);
    }

    public void b() {
        list.setVisibility(View.GONE);
        drawerListener.b(list);
    }

    public boolean c() {
        return list.getVisibility() == View.VISIBLE;
    }

    public ActionBarDrawerToggle i() {
        return toggle;
    }

    public void a(int position) {
        list.performItemClick(null, position, position);
    }
}
