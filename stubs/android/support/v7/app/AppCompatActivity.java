// Stand-in for the support library's AppCompatActivity (obfuscated build): g() is the action bar.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar g() {
        return new ActionBar(getActionBar());
    }
}
