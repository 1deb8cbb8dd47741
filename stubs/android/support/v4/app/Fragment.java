// Stand-in for the support library's Fragment (obfuscated build): a platform fragment with the
// members the app calls, a(Bundle) as its create hook and h() as its activity.
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
    }

    public void a(Bundle savedInstanceState) {
    }

    public final Activity h() {
        return getActivity();
    }
}
