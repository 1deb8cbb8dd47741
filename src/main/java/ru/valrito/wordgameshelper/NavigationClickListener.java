package ru.valrito.wordgameshelper;

import android.view.View;

/**
 * Обработчик нажатия кнопки вверху экрана
 */

class NavigationClickListener implements View.OnClickListener {

    final MainActivity activity;

    NavigationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Событие выполняемое при нажатии кнопки. Если вместо значка меню показана иконка стрелки - возвращает к предыдущему фрагменту, иначе если главное меню открыто - прячет, иначе - показывает.
     */
    @Override
    public void onClick(View v) {
        // When drawer.i().b() is false the button acts as the Back key; otherwise drawer.c()
        // decides between drawer.b() and drawer.a().
        if (!MainActivity.drawer.i().b()) activity.onBackPressed();
        else {
            if (MainActivity.drawer.c()) MainActivity.drawer.b();
            else MainActivity.drawer.a();
        }
    }

}
