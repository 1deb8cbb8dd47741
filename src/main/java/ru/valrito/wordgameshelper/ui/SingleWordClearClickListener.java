/*
 * Empties the crossword search field and the shared static result adapter; notifyDataSetChanged
 * makes the list redraw with no rows.
 */
package ru.valrito.wordgameshelper.ui;

import android.view.View;

class SingleWordClearClickListener implements View.OnClickListener {
    final CrosswordFragment fragment;

    SingleWordClearClickListener(CrosswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) { // Очистка поля ввода и найденных слов
        fragment.inputField.setText("");
        CrosswordFragment.adapter.clear();
        CrosswordFragment.adapter.notifyDataSetChanged();
    }
}
