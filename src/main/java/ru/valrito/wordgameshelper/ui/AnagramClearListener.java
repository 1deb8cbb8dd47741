/*
 * Resets the anagram screen on click: it empties the input field, then clears the static result
 * adapter and redraws the list.
 */
package ru.valrito.wordgameshelper.ui;

import android.view.View;

class AnagramClearListener implements View.OnClickListener {

    final AnagramFragment fragment;

    AnagramClearListener(AnagramFragment f) {
        fragment = f;
    }


    @Override
    public void onClick(View v) {
        fragment.inputField.setText("");
        AnagramFragment.adapter.clear();
        AnagramFragment.adapter.notifyDataSetChanged();
    }

}
