package ru.valrito.wordgameshelper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ru.valrito.wordgameshelper.ui.SettingsFragment;

/**
 * Static helpers that build search regexes, load the word list and hide the keyboard.
 */
public class WordUtils {

    /**
     * Создает регулярное выражение, по которому будут произведены поиск и сравнение с маской
     *
     * @param mask маска для поиска в виде строки
     * @return регулярное выражение - паттерн для поиска
     */
    public static String buildMaskPattern(String mask) {

        String letterClass = "";

        // The letter class follows the language setting. RU adds ё, which lies outside the а-я
        // range.
        switch (SettingsFragment.languagePreference.getValue()) {
            case "RU":
                letterClass = "[а-яё]";
                break;
            case "EN":
                letterClass = "[a-z]";
                break;
        }

        StringBuilder pattern = new StringBuilder();
        // Each side is bounded by a non-letter character or the string edge, so the mask matches a
        // whole word. \W would take a Cyrillic letter for a boundary wherever \w is ASCII only.
        pattern.append("((\\P{L}|^)");

        // '.', '?' and '1' mean exactly one letter, '*' one or more, and a digit n exactly n
        // letters ('0' none). Any other character is copied as is. Example with RU: "к.т" gives
        // ((\P{L}|^)к([а-яё]{1})т(\P{L}|$)).
        for (char c : mask.toCharArray()) {
            switch (c) {
                case '.':
                    pattern.append("(" + letterClass + "{1})");
                    break;
                case '*':
                    pattern.append("(" + letterClass + "+)");
                    break;
                case '?':
                    pattern.append("(" + letterClass + "{1})");
                    break;
                case '0':
                    pattern.append("(" + letterClass + "{0})");
                    break;
                case '1':
                    pattern.append("(" + letterClass + "{1})");
                    break;
                case '2':
                    pattern.append("(" + letterClass + "{2})");
                    break;
                case '3':
                    pattern.append("(" + letterClass + "{3})");
                    break;
                case '4':
                    pattern.append("(" + letterClass + "{4})");
                    break;
                case '5':
                    pattern.append("(" + letterClass + "{5})");
                    break;
                case '6':
                    pattern.append("(" + letterClass + "{6})");
                    break;
                case '7':
                    pattern.append("(" + letterClass + "{7})");
                    break;
                case '8':
                    pattern.append("(" + letterClass + "{8})");
                    break;
                case '9':
                    pattern.append("(" + letterClass + "{9})");
                    break;
                default:
                    pattern.append(c);
                    break;
            }
        }

        pattern.append("(\\P{L}|$))");

        return pattern.toString();
    }

    /**
     * Создает паттер для поиска анаграмм
     * @param letters буквы в любом порядке
     * @return паттерн, по которому можно искать анаграммы в списке слов
     */
    public static String buildLetterPattern(String letters) {

        // Counts each character; a repeated letter raises its count.
        Map<Character, Integer> charMap = new HashMap<>();

        for (int i = 0; i < letters.length(); i++) {
            if(charMap.get(letters.charAt(i)) == null) charMap.put(letters.charAt(i), 1);
            else charMap.put(letters.charAt(i), charMap.get(letters.charAt(i)) + 1);
        }

        String lengthPattern = "^";
        String lookaheads = "";
        // Each letter adds a lookahead that needs at least its count of occurrences, and
        // lengthPattern gets one dot per letter. The length is fixed to the total, so "at least"
        // becomes "exactly". Example: "аба" gives (?=.*а.*а)(?=.*б)^...$, with lookahead order
        // following the HashMap.
        for (char c : charMap.keySet()) {
            lookaheads += "(?=";
            for (int i = 0; i < charMap.get(c); i++) {
                lookaheads += ".*";
                lengthPattern += ".";
                // A space is written as \s.
                if(c == ' ') {
                    lookaheads += "\\s";
                } else {
                    lookaheads += c;
                }
            }
            lookaheads += ")";
        }
        lengthPattern += "$";

        return lookaheads + lengthPattern;
    }

    /**
     * Считывает слова из текстового файла
     *
     * @return список слов, загруженных из файла
     */
    public static ArrayList readWords(Context context, int resId) {
        // Each line of the raw resource becomes one entry, decoded as windows-1251. Returns null
        // if reading fails.
        InputStream dict = context.getResources().openRawResource(resId);
        DataInputStream dis = new DataInputStream(dict);
        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(dis, "windows-1251");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(isr);
        String line;
        ArrayList<String> dictionary = new ArrayList<>();

        try {
            while (true) {
                line = reader.readLine();
                if (line == null) break;
                else {
                    dictionary.add(line);
                }
            }
        } catch (IOException e) {
            dictionary = null;
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return dictionary;
    }

    public static void hideKeyboard(Activity activity, View v) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }

}
