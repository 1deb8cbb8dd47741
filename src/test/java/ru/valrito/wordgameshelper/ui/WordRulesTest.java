/*
 * Unit-tests the word rules beneath the UI: the mask pattern from WordUtils.buildMaskPattern, the
 * anagram and three-word matchers, and null results once a task is cancelled. The mask alphabet
 * comes from SettingsFragment.languagePreference, so each test that needs it sets that static
 * field first. Tasks are built with a null argument and called directly, with the dictionary and
 * the query as the two lists of the argument array.
 */
package ru.valrito.wordgameshelper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import ru.valrito.wordgameshelper.WordUtils;

@RunWith(RobolectricTestRunner.class)
public class WordRulesTest {

    private static void language(String value) {
        // Replaces the static preference that MainActivity would set, so the alphabet can be
        // switched without an activity.
        SettingsFragment.languagePreference = new ListPreference(RuntimeEnvironment.getApplication());
        SettingsFragment.languagePreference.setValue(value);
    }

    private static boolean masks(String mask, String word) {
        // Matched case-insensitively over Unicode, so these checks concern which letters the
        // pattern allows, not their case.
        return Pattern.compile(WordUtils.buildMaskPattern(mask), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
                .matcher(word).matches();
    }

    private static ArrayList<String> list(String... words) {
        return new ArrayList<>(Arrays.asList(words));
    }

    @Test
    public void maskPatternTakesWholeWordsOfTheChosenAlphabet() {
        language("RU");
        assertTrue(masks("к.т", "кот"));
        // The pattern must cover the whole word: "акать" only contains the stretch "кат".
        assertFalse(masks("к.т", "акать"));
        assertFalse(masks("к.т", "кт"));
        // "?" takes one letter, and ё counts as one.
        assertTrue(masks("?ж", "ёж"));
        // A digit stands for that many letters: к2а fits кара (ар) but not кобра (обр).
        assertTrue(masks("к2а", "кара"));
        assertFalse(masks("к2а", "кобра"));
        // "*" needs at least one more letter, so кофе fits ко* and ко alone does not.
        assertTrue(masks("ко*", "кофе"));
        assertFalse(masks("ко*", "ко"));
        assertFalse(masks("кот", "кит"));
        // The dot takes only letters of the chosen alphabet: under RU the a of cat fails it, and
        // under EN the о of кот does.
        assertFalse(masks("c.t", "cat"));
        language("EN");
        assertTrue(masks("c.t", "cat"));
        assertFalse(masks("к.т", "кот"));
    }

    @Test
    public void anagramsUseEachLetterAsOftenAsGivenInAnyCase() {
        ArrayList<String> dictionary = list("кот", "ток", "окт", "кок", "коот", "тк");
        AnagramTask task = new AnagramTask(null);
        // Each letter is used exactly as often as given. "ТОК" yields кот, ток and окт, in
        // dictionary order, but not кок, коот or тк.
        assertEquals(list("кот", "ток", "окт"), task.findAnagrams(new ArrayList[]{dictionary, list("ТОК")}));
        // The doubled о in the input lets only коот through.
        assertEquals(list("коот"), task.findAnagrams(new ArrayList[]{dictionary, list("окот")}));
        // Likewise, two к match кок alone.
        assertEquals(list("кок"), task.findAnagrams(new ArrayList[]{dictionary, list("кко")}));
    }

    @Test
    public void threeWordsScanWithTheLongerKnownPart() {
        language("RU");
        ThreeWordsTask task = new ThreeWordsTask(null);
        ArrayList<String> dictionary = list("перевод", "водка", "переход", "повод", "водопад");
        // The hidden word must end the first part's word and begin the second part's: перевод is
        // пере plus вод, and водка is вод plus ка. Input case does not matter.
        assertEquals(list("переВОД  ВОДка"), task.findMatches(new ArrayList[]{dictionary, list("ПЕРЕ", "...", "ка")}));
        // Here the right part, опад, is the longer known part, and the same kind of bridge is
        // found: вод links повод and водопад.
        assertEquals(list("поВОД  ВОДопад"), task.findMatches(new ArrayList[]{dictionary, list("по", "...", "опад")}));
        // No word starts with за, so the result is an empty list, not null.
        assertEquals(list(), task.findMatches(new ArrayList[]{dictionary, list("за", "...", "ка")}));
    }

    @Test
    public void cancelledTasksReturnNothing() {
        language("RU");
        ArrayList<String> dictionary = list("кот");
        SingleWordSearchTask crossword = new SingleWordSearchTask(null);
        AnagramTask anagram = new AnagramTask(null);
        ThreeWordsTask threeWords = new ThreeWordsTask(null);
        // cancel(false) only sets the cancelled flag; the methods, called directly on the test
        // thread, must still notice it.
        crossword.cancel(false);
        anagram.cancel(false);
        threeWords.cancel(false);
        // A cancelled task returns null rather than a partial list, even though the dictionary
        // holds a matching word.
        assertNull(crossword.doInBackground(dictionary, list("кот")));
        assertNull(anagram.findAnagrams(new ArrayList[]{dictionary, list("кот")}));
        assertNull(threeWords.findMatches(new ArrayList[]{dictionary, list("к", "о", "т")}));
    }
}
