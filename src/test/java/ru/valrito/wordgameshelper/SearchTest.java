/*
 * Checks the three search screens end to end through the UI. It covers the crossword mask search,
 * anagrams and three-word bridges against the bundled Russian dictionary. On every screen it also
 * checks rejection of bad input, cancelling, clearing and the "nothing found" row. Each search
 * types text, presses the screen's button, and lets ScreenTest run the queued task before reading
 * the result list.
 */
package ru.valrito.wordgameshelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class SearchTest extends ScreenTest {

    @Test
    public void startOpensCrosswordScreenAndMaskSearchListsWords() {
        assertTrue(activity.crosswordFragment.isAdded());
        assertTrue(MainActivity.dictionary.contains("водка"));
        // The dot in "к.т" stands for one letter, so every row must be a three-letter word from к
        // to т.
        List<String> rows = search(R.id.editTextCrossword, R.id.buttonCrossword, "к.т");
        assertTrue(rows.containsAll(Arrays.asList("кит", "кот")));
        // Passing the row as the message names the offending word if the check fails.
        for (String row : rows) assertTrue(row, row.matches("к[а-яё]т"));
        assertEquals(activity.getString(R.string.search_completed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anagramSearchListsWordsOfExactlyTheLetters() {
        pickRow(1);
        // Upper-case input is accepted. Each result, sorted letter by letter, must equal "кот":
        // for example, "ток" sorts to "кот".
        List<String> rows = search(R.id.editTextAnagram, R.id.buttonAnagram, "ТОК");
        assertTrue(rows.containsAll(Arrays.asList("кот", "ток")));
        for (String row : rows) {
            char[] letters = row.toCharArray();
            Arrays.sort(letters);
            assertEquals("кот", new String(letters));
        }
    }

    @Test
    public void threeWordsSearchListsBridgeWords() {
        pickRow(2);
        // Each dot is one letter of the hidden word, so three dots find ВОД. The row upper-cases
        // it where it joins each part, with two spaces between.
        assertTrue(search(R.id.editTextThreeWords, R.id.buttonThreeWords, "пере ... ка").contains("переВОД  ВОДка"));
    }

    @Test
    public void eachScreenRejectsEmptyInputCancelsClearsAndSaysNothingFound() {
        int[][] screens = {
                {0, R.id.editTextCrossword, R.id.buttonCrossword},
                {1, R.id.editTextAnagram, R.id.buttonAnagram},
                {2, R.id.editTextThreeWords, R.id.buttonThreeWords}};
        // Strings of щ that no dictionary word fits; the third screen needs three space-separated
        // parts.
        String[] unmatched = {"щщщщщ", "щщщщщ", "щщщ щщщ щщщ"};
        for (int i = 0; i < screens.length; i++) {
            pickRow(screens[i][0]);
            EditText field = activity.findViewById(screens[i][1]);
            Button button = activity.findViewById(screens[i][2]);
            String search = activity.getString(R.string.button_search);

            ShadowToast.reset();
            // Empty text on the single-word screens, and two words where the three-word screen
            // expects three, both count as wrong input.
            field.setText(i == 2 ? "два слова" : "");
            button.performClick();
            assertEquals(activity.getString(R.string.wrong_input), ShadowToast.getTextOfLatestToast());
            // The button keeps its search label because no task was started.
            assertEquals(search, button.getText().toString());

            field.setText(unmatched[i]);
            // The keyboard's Done action starts the search just as the button does, and the button
            // then reads Cancel.
            field.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertEquals(activity.getString(R.string.button_cancel), button.getText().toString());
            // Pressing the button while the task is still queued cancels it, restoring the label
            // and hiding the progress bar before any result arrives.
            button.performClick();
            assertEquals(search, button.getText().toString());
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
            // The cancelled task adds no rows even after the executor runs it.
            assertTrue(finishSearch().isEmpty());

            // A finished search with no match shows a single nothing_found row, not an empty list.
            assertEquals(List.of(activity.getString(R.string.nothing_found)), search(screens[i][1], screens[i][2], unmatched[i]));
            // Clear empties both the field and the result list.
            activity.findViewById(R.id.buttonClear).performClick();
            assertEquals("", field.getText().toString());
            assertTrue(finishSearch().isEmpty());
        }
    }
}
