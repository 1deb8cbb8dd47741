/*
 * Finds a word W that joins two others: first+W and W+third must both be dictionary words, and W
 * must fit the mask given as second. One regex pass over the dictionary collects candidate W
 * values from the longer fixed side. A second pass checks each candidate against the other side.
 * Progress is split into halves on a 0 to 1000 scale, and results are sent to the fragment as they
 * are found and at the end.
 */
package ru.valrito.wordgameshelper.ui;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.valrito.wordgameshelper.WordUtils;

public class ThreeWordsTask extends AsyncTask<ArrayList, String, ArrayList> {

    final ThreeWordsFragment fragment;

    public ThreeWordsTask(ThreeWordsFragment f) {
        fragment = f;
    }

    @Override
    protected ArrayList doInBackground(ArrayList[] args) {
        return findMatches(args);
    }

    protected ArrayList findMatches(ArrayList[] in) {

        ArrayList<String> words = in[0];
        String first = ((String) in[1].get(0)).toLowerCase();
        String second = ((String) in[1].get(1)).toLowerCase();
        String third = ((String) in[1].get(2)).toLowerCase();

        // первый проход по словарю занимает половину шкалы прогресса, проверка найденных вариантов - вторую половину
        float increment = 500f / words.size();
        float progress = 0f;

        ArrayList<String> results = new ArrayList<>();

        String firstAndMaskPattern = WordUtils.buildMaskPattern(first + second);
        String maskAndThirdPattern = WordUtils.buildMaskPattern(second + third);

        Set<String> candidates = new HashSet<>();

        // The side with more fixed letters gives a narrower regex; on a tie, first is used.
        // Example: first "ca", second ".", third "ab" scans for "ca." and finds "cab", "cat" and
        // "car", giving candidates "b", "t" and "r".
        if(first.length() >= third.length()) {

            Pattern pat = Pattern.compile(firstAndMaskPattern, Pattern.CASE_INSENSITIVE);

            for (String word : words) {
                Matcher matcher = pat.matcher(word);
                if(matcher.matches()) {
                    // Strips the known prefix, so "cat" with first "ca" yields "t". The set drops
                    // duplicate candidates.
                    candidates.add(word.substring(first.length()));
                }
                progress += increment;
                publishProgress("progress", Float.toString(progress));
                if (isCancelled()) {
                    return null;
                }
            }

            // With no candidates the bar jumps straight to 1000 and the empty list is returned,
            // which also avoids dividing by zero below.
            if(candidates.size() == 0) {
                publishProgress("progress", Float.toString(1000f));
                return results;
            }

            float inc = 500f / candidates.size();

            for (String w : candidates) {
                // contains is an exact, case-sensitive linear scan of the list, so only lowercase
                // dictionary entries can match. In the example, "tab" is found for candidate "t".
                if(words.contains((w + third).toLowerCase())) {
                    // The output upper-cases W in both words, separated by two spaces, so the
                    // example shows "caT  Tab".
                    publishProgress("match", first + w.toUpperCase() + "  " + w.toUpperCase() + third);
                    results.add(first + w.toUpperCase() + "  " + w.toUpperCase() + third);
                }
                progress += inc;
                publishProgress("progress", Float.toString(progress));
                if(isCancelled()) {
                    return null;
                }
            }

        } else {

            Pattern pat = Pattern.compile(maskAndThirdPattern, Pattern.CASE_INSENSITIVE);

            for (String word : words) {
                Matcher matcher = pat.matcher(word);
                if(matcher.matches()) {
                    // Strips the known suffix instead, so with third "ab" the word "tab" yields
                    // candidate "t".
                    candidates.add(word.substring(0, word.length() - third.length()));
                }
                progress += increment;
                publishProgress("progress", Float.toString(progress));
                if (isCancelled()) {
                    return null;
                }
            }

            if(candidates.size() == 0) {
                publishProgress("progress", Float.toString(1000f));
                return results;
            }

            float inc = 500f / candidates.size();

            for (String w : candidates) {
                if(words.contains((first + w).toLowerCase())) {
                    publishProgress("match", first + w.toUpperCase() + "  " + w.toUpperCase() + third);
                    results.add(first + w.toUpperCase() + "  " + w.toUpperCase() + third);
                }
                progress += inc;
                publishProgress("progress", Float.toString(progress));
                if(isCancelled()) {
                    return null;
                }
            }

        }

        return results;

    }

    @Override
    protected void onPostExecute(ArrayList result) {
        deliverResults(result);
    }

    protected void deliverResults(ArrayList results) {
        fragment.onSearchFinished(results);
    }

    @Override
    protected void onProgressUpdate(String[] message) {
        handleProgress(message);
    }

    protected void handleProgress(String[] message) {
        switch (message[0]) {
            case "progress":
                fragment.updateProgress(Float.parseFloat(message[1]));
                break;
            case "match":
                fragment.addResult(message[1]);
                break;
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

}
