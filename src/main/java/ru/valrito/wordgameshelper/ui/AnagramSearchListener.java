/*
 * Toggles the anagram search on each click of the search button, using AnagramFragment.searching
 * to choose. When idle with non-empty input, it puts the button and bar into the running state,
 * clears old results, and starts an AnagramTask on MainActivity.dictionary. When a search is
 * running, it restores the idle look and asks the task to cancel.
 */
package ru.valrito.wordgameshelper.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;

import java.util.ArrayList;

import ru.valrito.wordgameshelper.MainActivity;
import ru.valrito.wordgameshelper.R;
import ru.valrito.wordgameshelper.WordUtils;

class AnagramSearchListener implements View.OnClickListener {

    final AnagramFragment fragment;

    AnagramSearchListener(AnagramFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        WordUtils.hideKeyboard(fragment.getActivity(), v);
        if(AnagramFragment.searching) {

            String letters = fragment.inputField.getText().toString();
            if(letters.isEmpty()) {
                Toast.makeText(AnagramFragment.context, R.string.wrong_input, Toast.LENGTH_SHORT).show();
            } else {
                AnagramFragment.progressBar.setVisibility(ProgressBar.VISIBLE);
                AnagramFragment.progressBar.setProgress(0);
                AnagramFragment.searchButton.setBackgroundResource(R.drawable.button_background_accent);
                AnagramFragment.searchButton.setText(R.string.button_cancel);
                AnagramFragment.searching = false;
                // AnagramTask reads the letters as in[1].get(0), so they travel as a one-element
                // list passed after the dictionary.
                ArrayList<String> input = new ArrayList<>();
                input.add(letters);
                AnagramFragment.adapter.clear();
                AnagramFragment.adapter.notifyDataSetChanged();
                AnagramFragment.anagramTask = new AnagramTask(fragment);
                AnagramFragment.anagramTask.execute(MainActivity.dictionary, input);
                Appodeal.show(MainActivity.activity, 2);
            }
        } else {
            AnagramFragment.searchButton.setBackgroundResource(R.drawable.button_background_primary);
            AnagramFragment.searchButton.setText(R.string.button_search);
            AnagramFragment.searching = true;
            // cancel(false) lets the task finish its current word. The task then returns null, and
            // AsyncTask calls onCancelled instead of onPostExecute, so the idle state set here is
            // final.
            if (AnagramFragment.anagramTask != null) AnagramFragment.anagramTask.cancel(false);
            AnagramFragment.progressBar.setVisibility(ProgressBar.INVISIBLE);
            AnagramFragment.progressBar.setProgress(0);
        }
    }

}
