/*
 * Drives the drawer and toolbar button of a started MainActivity, checking which fragment is added
 * and what the action bar title reads after each step. The first test follows one path through
 * opening and closing the drawer, picking rows, the toolbar's return to the last search, and the
 * Back key. The second checks that the About text holds the app name, the description and every
 * LibraryNames value, and that it goes away when another row is picked.
 */
package ru.valrito.wordgameshelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import org.junit.Test;

import java.lang.reflect.Field;

public class NavigationTest extends ScreenTest {

    @Test
    public void rowsSwitchScreensAndTheButtonOpensClosesOrGoesBack() throws Exception {
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        // The keyboard is shown first so the test can see that opening the drawer hides it.
        keyboard.showSoftInput(activity.findViewById(R.id.editTextCrossword), 0);
        pressToolbarButton();
        assertTrue(MainActivity.drawer.c());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        pressToolbarButton();
        assertFalse(MainActivity.drawer.c());

        pressToolbarButton();
        // Row 1 is the anagram row; picking it also closes the drawer opened just before.
        pickRow(1);
        assertFalse(MainActivity.drawer.c());
        assertTrue(activity.anagramFragment.isAdded());
        assertEquals(activity.getString(R.string.anagram), activity.getActionBar().getTitle());
        // Rows 4 and 5 are settings and help; neither replaces anagram as the remembered search.
        pickRow(4);
        assertTrue(activity.settingsFragment.isAdded());
        pickRow(5);
        assertTrue(activity.helpFragment.isAdded());
        assertEquals(activity.getString(R.string.help_title), activity.getActionBar().getTitle());
        // With help showing, the toolbar button returns to the remembered anagram screen instead
        // of opening the drawer.
        pressToolbarButton();
        assertTrue(activity.anagramFragment.isAdded());
        assertEquals(activity.getString(R.string.anagram), activity.getActionBar().getTitle());

        // Opens the drawer so that the first Back closes it and only the second one finishes the
        // activity.
        pressToolbarButton();
        activity.onBackPressed();
        assertFalse(MainActivity.drawer.c());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutListsTheAppAndItsLibrariesUntilAnotherRowIsPicked() throws Exception {
        pickRow(6);
        // Found through its tag "aboutFragment" in the platform fragment manager.
        Fragment about = activity.getFragmentManager().findFragmentByTag("aboutFragment");
        String text = ((TextView) about.getView()).getText().toString();
        assertTrue(text.contains(activity.getString(R.string.app_name)));
        assertTrue(text.contains(activity.getString(R.string.about_description)));
        // Reflection keeps this check in step with LibraryNames: any public static field added
        // there must also appear in the text.
        for (Field field : LibraryNames.class.getFields()) assertTrue(text.contains((String) field.get(null)));
        pickRow(0);
        assertFalse(about.isAdded());
        assertTrue(activity.crosswordFragment.isAdded());
    }
}
