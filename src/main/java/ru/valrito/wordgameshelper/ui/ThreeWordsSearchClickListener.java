package ru.valrito.wordgameshelper.ui;

import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;

import java.util.ArrayList;

import ru.valrito.wordgameshelper.MainActivity;
import ru.valrito.wordgameshelper.R;
import ru.valrito.wordgameshelper.WordUtils;

// Слушатель нажатий на кнопку начала поиска по трем словам
class ThreeWordsSearchClickListener implements View.OnClickListener {
    final ThreeWordsFragment fragment;

    ThreeWordsSearchClickListener(ThreeWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        WordUtils.hideKeyboard(fragment.getActivity(), v);
        if (ThreeWordsFragment.searching) { // если задание на выполнение еще не было выдано
            // Input is trimmed and split on runs of whitespace. Input with fewer than three parts
            // is rejected.
            String[] inputWords = fragment.inputField.getText().toString().trim().split("\\s+");
            if (inputWords.length < 3) {
                Toast.makeText(ThreeWordsFragment.context, R.string.wrong_input, Toast.LENGTH_SHORT).show();
            } else {
                ThreeWordsFragment.progressBar.setVisibility(View.VISIBLE);
                ThreeWordsFragment.progressBar.setProgress(0);
                ThreeWordsFragment.searchButton.setBackgroundResource(R.drawable.button_background_accent);
                ThreeWordsFragment.searchButton.setText(R.string.button_cancel);
                ThreeWordsFragment.searching = false;
                // Only the first three words are passed to the task, and any further ones are
                // ignored.
                // Формируем список из первых трех введенных слов
                ArrayList<String> masks = new ArrayList<String>();
                masks.add(inputWords[0]);
                masks.add(inputWords[1]);
                masks.add(inputWords[2]);

                ThreeWordsFragment.adapter.clear();
                ThreeWordsFragment.adapter.notifyDataSetChanged();
                ThreeWordsFragment.searchTask = new ThreeWordsTask(fragment);
                // The task gets the whole dictionary and the three words in input order.
                ThreeWordsFragment.searchTask.execute(MainActivity.dictionary, masks);
                // показываем рекламу
                Appodeal.show(MainActivity.activity, 2);
            }
        } else { // если задание выполняется
            // очищаем интерфейс
            ThreeWordsFragment.searchButton.setBackgroundResource(R.drawable.button_background_primary);
            ThreeWordsFragment.searchButton.setText(R.string.button_search);
            ThreeWordsFragment.searching = true;
            // searchTask is null until the first search has started.
            if (ThreeWordsFragment.searchTask != null) {
                ThreeWordsFragment.searchTask.cancel(false);
            }
            ThreeWordsFragment.progressBar.setVisibility(View.INVISIBLE);
            ThreeWordsFragment.progressBar.setProgress(0);
        }
    }
}
