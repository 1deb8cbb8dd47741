/*
 * Lets the keyboard's Next or Done action in the anagram input start or cancel a search by
 * clicking the static search button.
 */
package ru.valrito.wordgameshelper.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class AnagramEditorListener implements TextView.OnEditorActionListener {

    final AnagramFragment fragment;

    AnagramEditorListener(AnagramFragment f) {
        fragment = f;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            AnagramFragment.searchButton.performClick();
            result = true;
        }
        // Other actions return false, so the system handles them as usual.
        return result;
    }

}
