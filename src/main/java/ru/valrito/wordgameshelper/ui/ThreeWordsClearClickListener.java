/*
 * Empties the three-words input field and the shared static result adapter; notifyDataSetChanged
 * makes the list redraw with no rows.
 */
package ru.valrito.wordgameshelper.ui;

import android.view.View;

class ThreeWordsClearClickListener implements View.OnClickListener {
    final ThreeWordsFragment fragment;

    ThreeWordsClearClickListener(ThreeWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) { // Очистка поля ввода и найденных слов
        fragment.inputField.setText("");
        ThreeWordsFragment.adapter.clear();
        ThreeWordsFragment.adapter.notifyDataSetChanged();
    }
}
