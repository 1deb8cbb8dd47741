/*
 * Searches a word list in the background for words made of exactly the given letters. findAnagrams
 * builds a lookahead pattern with WordUtils.buildLetterPattern and tests only words of the same
 * length. It publishes tagged messages that handleProgress routes on the UI thread to
 * AnagramFragment's static methods, and the full list goes to showResults at the end.
 */
package ru.valrito.wordgameshelper.ui;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.valrito.wordgameshelper.WordUtils;

public class AnagramTask extends AsyncTask<ArrayList, String, ArrayList> {

    final AnagramFragment fragment;

    public AnagramTask(AnagramFragment f) {
        fragment = f;
    }

    @Override
    protected ArrayList doInBackground(ArrayList[] args) {
        return findAnagrams(args);
    }

    protected ArrayList findAnagrams(ArrayList[] in) {

        ArrayList<String> words = in[0];
        String search = (String) in[1].get(0);

        // Progress runs on a 0 to 1000 scale: 4 words give 250 per word. An empty list gives
        // Infinity without error, but then the loop never runs.
        float increment = 1000f / words.size();
        float progress = 0f;

        ArrayList<String> results = new ArrayList<>();

        String pattern = WordUtils.buildLetterPattern(search);
        // UNICODE_CASE makes case-insensitive matching cover Cyrillic letters as well as ASCII.
        Pattern pat = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

        for (String word : words) {
            if(word.length() == search.length()) {
                Matcher matcher = pat.matcher(word);
                if(matcher.matches()) {
                    publishProgress("match", word);
                    results.add(word);
                }
            }
            progress += increment;
            publishProgress("progress", Float.toString(progress));
            // Checked after each word; returning null here means AsyncTask calls onCancelled, so
            // no results are delivered.
            if (isCancelled()) {
                return null;
            }
        }

        return results;

    }

    @Override
    protected void onPostExecute(ArrayList result) {
        deliverResults(result);
    }

    protected void deliverResults(ArrayList results) {
        AnagramFragment.showResults(results);
    }

    @Override
    protected void onProgressUpdate(String[] message) {
        handleProgress(message);
    }

    protected void handleProgress(String[] message) {
        // message[0] is the tag and message[1] is the payload; unknown tags are ignored.
        switch (message[0]) {
            case "progress":
                AnagramFragment.updateProgress(Float.parseFloat(message[1]));
                break;
            case "match":
                AnagramFragment.addResult(message[1]);
                break;
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

}
