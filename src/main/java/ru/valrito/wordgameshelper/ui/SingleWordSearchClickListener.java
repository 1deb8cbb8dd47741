/*
 * Toggles the crossword search from one button, with the static flag CrosswordFragment.searching
 * holding the state: true means no search is running. When idle, a click reads the mask, rejects
 * an empty one, turns the button into a cancel button, clears old results, starts a
 * SingleWordSearchTask over MainActivity.dictionary with a one-element mask list and shows an ad.
 * While a search runs, the same click restores the button, cancels the task and hides the progress
 * bar.
 */
package ru.valrito.wordgameshelper.ui;

import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;

import java.util.ArrayList;

import ru.valrito.wordgameshelper.MainActivity;
import ru.valrito.wordgameshelper.R;
import ru.valrito.wordgameshelper.WordUtils;

// Слушатель нажатий на кнопку начала поиска слов по маске
class SingleWordSearchClickListener implements View.OnClickListener {
    final CrosswordFragment fragment;

    SingleWordSearchClickListener(CrosswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.inputField.clearFocus();
        WordUtils.hideKeyboard(fragment.getActivity(), v);
        if (CrosswordFragment.searching) { // если задание на выполнение еще не было выдано
            String mask = fragment.inputField.getText().toString();
            // Only an empty mask is rejected; the text is not trimmed, so a mask of spaces goes to
            // the task as it is.
            if (mask.isEmpty()) {
                Toast.makeText(CrosswordFragment.context, R.string.wrong_input, Toast.LENGTH_SHORT).show();
            } else {
                CrosswordFragment.progressBar.setVisibility(View.VISIBLE);
                CrosswordFragment.progressBar.setProgress(0);
                CrosswordFragment.searchButton.setBackgroundResource(R.drawable.button_background_accent);
                CrosswordFragment.searchButton.setText(R.string.button_cancel);
                // Setting the flag before execute means a second click while the task runs takes
                // the cancel branch.
                CrosswordFragment.searching = false;
                // список масок для передачи в асинхронную задачу
                ArrayList<String> masks = new ArrayList<String>();
                masks.add(mask);
                CrosswordFragment.adapter.clear();
                CrosswordFragment.adapter.notifyDataSetChanged();
                // A new task is built for every search because an AsyncTask can be executed only
                // once.
                CrosswordFragment.crosswordTask = new SingleWordSearchTask(fragment);
                // The task reads the dictionary from its first argument and the mask list from its
                // second, so this order matters.
                CrosswordFragment.crosswordTask.execute(MainActivity.dictionary, masks);
                // показываем рекламу
                Appodeal.show(MainActivity.activity, 2);
            }
        } else { // если задание выполняется
            // очищаем интерфейс
            CrosswordFragment.searchButton.setBackgroundResource(R.drawable.button_background_primary);
            CrosswordFragment.searchButton.setText(R.string.button_search);
            CrosswordFragment.searching = true;
            if (CrosswordFragment.crosswordTask != null) {
                // cancel(false) does not interrupt the background thread; the task's loop sees
                // isCancelled after its current word and stops.
                CrosswordFragment.crosswordTask.cancel(false);
            }
            CrosswordFragment.progressBar.setVisibility(View.INVISIBLE);
            CrosswordFragment.progressBar.setProgress(0);
        }
    }
}
