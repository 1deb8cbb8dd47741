// Stand-in for the support library's FragmentTransaction (obfuscated build): a(Fragment) removes,
// b(int, Fragment, String) replaces, a() commits, each on a platform transaction.
package android.support.v4.app;

public class FragmentTransaction {

    final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction a(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public FragmentTransaction b(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public int a() {
        return transaction.commit();
    }
}
