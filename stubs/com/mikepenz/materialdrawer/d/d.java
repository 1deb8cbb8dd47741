// Stand-in for the navigation-drawer library's UI helper (obfuscated build): a(Activity) hides the
// soft keyboard.
package com.mikepenz.materialdrawer.d;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class d {

    public static void a(Activity activity) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
