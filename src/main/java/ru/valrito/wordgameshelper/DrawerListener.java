/*
 * Receives drawer events for MainActivity: one single-View callback passes the activity to
 * com.mikepenz.materialdrawer.d.d.a, and the other two callbacks do nothing.
 */
package ru.valrito.wordgameshelper;

import android.view.View;

/**
 * Обработчик событий выдвижного меню
 */

class DrawerListener implements com.mikepenz.materialdrawer.e {

    final MainActivity activity;

    DrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(View view) {

    }

    @Override
    public void a(View view) {
        com.mikepenz.materialdrawer.d.d.a(activity);
    }

    @Override
    public void a(View view, float slideOffset) {

    }

}
