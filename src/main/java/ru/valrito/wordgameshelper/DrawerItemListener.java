/*
 * Switches MainActivity's content when a drawer item is clicked, based on the item's numeric id.
 * Each handled id follows the same steps: it calls activity.g() and MainActivity.drawer.i(), hands
 * aboutFragment to the support fragment manager, and swaps a platform fragment into
 * fragment_container with fade animations. It then cancels the search tasks that belong to other
 * screens. Id 6 differs: it clears the platform fragments and builds a new about screen under the
 * support manager. Every click, handled or not, ends with MainActivity.drawer.b().
 */
package ru.valrito.wordgameshelper;

import android.view.View;
import android.widget.AdapterView;

import com.mikepenz.materialdrawer.b_2;

import ru.valrito.wordgameshelper.ui.AnagramFragment;
import ru.valrito.wordgameshelper.ui.CrosswordFragment;
import ru.valrito.wordgameshelper.ui.ThreeWordsFragment;

/**
 * Обработчик нажатия пунктов главного меню
 */

class DrawerItemListener implements b_2 {

    /**
     * Activity whose fragments, fragment managers and helpers every branch uses; the constructor
     * sets it once.
     */
    final MainActivity activity;

    DrawerItemListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Событие выполняемое при нажатии пунктов меню.
     * Заменяет фрагмент на соответствующий выбранному пункту.
     */
    @Override
    public boolean a(AdapterView adapterView, View view, int position, long id, com.mikepenz.materialdrawer.c.a.b drawerItem) {
        // Null items, and items that are not of type e, skip all switching but still reach the
        // drawer call at the end.
        if (drawerItem != null) {
            if (drawerItem instanceof com.mikepenz.materialdrawer.c.a.e) {
                activity.g().a(((com.mikepenz.materialdrawer.c.a.e) drawerItem).p());
                // The long id is narrowed to int. Ids 0, 1, 2, 4, 5 and 6 are handled, and any
                // other id, such as 3, changes nothing.
                switch ((int) id) {
                    case 0:
                        activity.g().a(false);
                        MainActivity.drawer.i().a(true);
                        activity.supportFragmentManager.a().a(activity.aboutFragment).a();
                        // replace swaps out whatever platform fragment is in fragment_container,
                        // and the tag lets this fragment be found again by name.
                        activity.fragmentManager.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out).replace(R.id.fragment_container, activity.crosswordFragment, "crosswordFragment").commit();
                        // Only the other screens' tasks are cancelled, so a crossword search left
                        // running keeps going when its own screen is reopened, while anagram and
                        // three-word searches stop. cancel(false) does not interrupt the thread; a
                        // task stops only at its next isCancelled check and then returns null.
                        if (AnagramFragment.anagramTask != null) AnagramFragment.anagramTask.cancel(false);
                        if (ThreeWordsFragment.searchTask != null)
                            ThreeWordsFragment.searchTask.cancel(false);
                        break;
                    case 1:
                        activity.g().a(false);
                        MainActivity.drawer.i().a(true);
                        activity.supportFragmentManager.a().a(activity.aboutFragment).a();
                        activity.fragmentManager.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out).replace(R.id.fragment_container, activity.anagramFragment, "anagramFragment").commit();
                        if (CrosswordFragment.crosswordTask != null)
                            CrosswordFragment.crosswordTask.cancel(false);
                        if (ThreeWordsFragment.searchTask != null)
                            ThreeWordsFragment.searchTask.cancel(false);
                        break;
                    case 2:
                        activity.g().a(false);
                        MainActivity.drawer.i().a(true);
                        activity.supportFragmentManager.a().a(activity.aboutFragment).a();
                        activity.fragmentManager.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out).replace(R.id.fragment_container, activity.threeWordsFragment, "threeWordsFragment").commit();
                        if (CrosswordFragment.crosswordTask != null)
                            CrosswordFragment.crosswordTask.cancel(false);
                        if (AnagramFragment.anagramTask != null) AnagramFragment.anagramTask.cancel(false);
                        break;
                    // These branches call drawer.i().a and g().a with the opposite values from
                    // cases 0 to 2. They cancel all three search tasks because no search screen
                    // stays open.
                    case 4:
                        MainActivity.drawer.i().a(false);
                        activity.g().a(true);
                        activity.supportFragmentManager.a().a(activity.aboutFragment).a();
                        activity.fragmentManager.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out).replace(R.id.fragment_container, activity.settingsFragment, "settingsFragment").commit();
                        if (CrosswordFragment.crosswordTask != null)
                            CrosswordFragment.crosswordTask.cancel(false);
                        if (AnagramFragment.anagramTask != null) AnagramFragment.anagramTask.cancel(false);
                        if (ThreeWordsFragment.searchTask != null)
                            ThreeWordsFragment.searchTask.cancel(false);
                        break;
                    case 5:
                        MainActivity.drawer.i().a(false);
                        activity.g().a(true);
                        activity.supportFragmentManager.a().a(activity.aboutFragment).a();
                        activity.fragmentManager.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out).replace(R.id.fragment_container, activity.helpFragment, "helpFragment").commit();
                        if (CrosswordFragment.crosswordTask != null)
                            CrosswordFragment.crosswordTask.cancel(false);
                        if (AnagramFragment.anagramTask != null) AnagramFragment.anagramTask.cancel(false);
                        if (ThreeWordsFragment.searchTask != null)
                            ThreeWordsFragment.searchTask.cancel(false);
                        break;
                    case 6:
                        MainActivity.drawer.i().a(false);
                        activity.g().a(true);
                        // Both managers use fragment_container, so all five platform fragments are
                        // removed in one commit before the about screen is handed to the support
                        // manager.
                        activity.fragmentManager.beginTransaction().remove(activity.crosswordFragment).remove(activity.anagramFragment).remove(activity.threeWordsFragment).remove(activity.helpFragment).remove(activity.settingsFragment).commit();
                        // A new about fragment is built on each visit from the public fields of
                        // LibraryNames, the app name and the about_description string. It is
                        // stored back in activity.aboutFragment, which the other branches later
                        // pass to the support manager.
                        activity.aboutFragment = new com.mikepenz.aboutlibraries.e()
                                .a(LibraryNames.class.getFields())
                                .a(true)
                                .b(false)
                                .e(true)
                                .a(activity.getString(R.string.app_name))
                                .b(activity.getString(R.string.about_description))
                                .g(false)
                                .f(true)
                                .d(true)
                                .c(true)
                                .a();

                        activity.supportFragmentManager.a().b(R.id.fragment_container, activity.aboutFragment, "aboutFragment").a();
                        if (CrosswordFragment.crosswordTask != null)
                            CrosswordFragment.crosswordTask.cancel(false);
                        if (AnagramFragment.anagramTask != null) AnagramFragment.anagramTask.cancel(false);
                        if (ThreeWordsFragment.searchTask != null)
                            ThreeWordsFragment.searchTask.cancel(false);
                        break;
                }
            }
        }
        MainActivity.drawer.b();
        // Returns true for every click, whether the id was handled or not.
        return true;
    }

}
