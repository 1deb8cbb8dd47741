package ru.valrito.wordgameshelper.ui;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.valrito.wordgameshelper.WordUtils;

/* Асинхронная задача на поиск слов по маске.
Получаем словарь и список с маской для поиска,
в промежуточных результатах - "match"+найденное слово или "progress"+прогресс поиска в виде строки,
в конечных результатах - список найденных слов. */
public class SingleWordSearchTask extends AsyncTask<ArrayList<String>, String, ArrayList<String>> {
    final CrosswordFragment fragment; // фрагмент кроссвордов, для которого выполняется поиск

    public SingleWordSearchTask(CrosswordFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * params[0] is the dictionary and params[1] the mask list, of which only the first mask is
     * used. An empty mask list throws.
     */
    @Override
    protected ArrayList<String> doInBackground(ArrayList<String>... params) { // делаем поиск
        ArrayList<String> dictionary = params[0]; // словарь для поиска
        ArrayList<String> masks = params[1]; // слово-маска для поиска
        String mask = masks.get(0);
        ArrayList<String> filteredResult = null;
        float searchProgress = 0; // прогресс поиска
        // Progress runs from 0 to 1000 across the dictionary; e.g. 4000 entries give 0.25 per
        // entry. An empty dictionary publishes no progress and returns an empty list.
        float progressIncrement = 1000f / dictionary.size(); // изменение прогресса при обработке слова
        filteredResult = new ArrayList<String>();
        // паттерн, построенный по маске слова
        String singleMask = WordUtils.buildMaskPattern(mask);
        Pattern pattern = Pattern.compile(singleMask, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        for (String dictionaryEntry : dictionary) {
            Matcher matcher = pattern.matcher(dictionaryEntry);
            // matches() needs the whole entry to fit the pattern, not just a part of it.
            if (matcher.matches()) { // если паттерн соответствует слову в списке
                publishProgress("match", dictionaryEntry);
                filteredResult.add(dictionaryEntry); // отправляем его в список результатов
            }
            // инкрементирование текущего прогресса
            searchProgress += progressIncrement;
            publishProgress("progress", Float.toString(searchProgress));
            // Checked after each entry, so the entry being processed when cancel() is called is
            // still reported. A cancelled run returns null, which AsyncTask hands to onCancelled
            // rather than onPostExecute.
            if (isCancelled()) {
                filteredResult = null;
                break;
            }
        }
        return filteredResult;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(ArrayList<String> result) { // действия после завершения
        deliverResults(result);
    }

    protected void deliverResults(ArrayList<String> result) { // доставка результатов поиска
        fragment.showResults(result);
    }

    @Override
    protected void onProgressUpdate(String... values) { // обновление интерфейса по прогрессу
        handleProgress(values);
    }

    /**
     * mode[0] is the tag and mode[1] the payload; unknown tags are ignored.
     */
    protected void handleProgress(String mode[]) {
        switch (mode[0]) {
            case "match":
                fragment.addResult(mode[1]);
                break;
            case "progress":
                fragment.updateProgress(Float.parseFloat(mode[1]));
                break;
        }
    }
}
