// Stand-in for the support library's ActionBar (obfuscated build): a(CharSequence) sets the title,
// a(boolean) shows the Up arrow, both on the platform action bar.
package android.support.v7.app;

public class ActionBar {

    final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void a(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
