/*
 * Makes the keyboard's Next or Done key start or cancel the three-words search by simulating a
 * click on the shared static search button.
 */
package ru.valrito.wordgameshelper.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

 class ThreeWordsEditorActionListener implements TextView.OnEditorActionListener {
    final ThreeWordsFragment fragment;

    ThreeWordsEditorActionListener(ThreeWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if ((actionId == EditorInfo.IME_ACTION_NEXT) || (actionId == EditorInfo.IME_ACTION_DONE)) {
            ThreeWordsFragment.searchButton.performClick();
            // Returning true consumes the action so the keyboard does no default handling; any
            // other action returns false and keeps it.
            return true;
        }
        return false;
    }
}
