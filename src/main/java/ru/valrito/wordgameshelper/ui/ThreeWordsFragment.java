package ru.valrito.wordgameshelper.ui;

import android.app.Fragment;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.ArrayList;

import ru.valrito.wordgameshelper.MainActivity;
import ru.valrito.wordgameshelper.R;

/**
 * The views are kept in static fields so the static methods can reach them. Every new view
 * replaces them.
 */
public class ThreeWordsFragment extends Fragment { // Фрагмент поиска трех слов
    static Context context; // контекст для отображения тостов
    static ProgressBar progressBar; // Индикатор прогресса
    static Button searchButton; // основная кнопка запуска поиска
    static ArrayAdapter adapter; // адаптер для заполнения списка результатов
    /**
     * The flag is inverted: true means idle, and false means a search is running.
     */
    static boolean searching = true; // флаг того, поиск еще не выполняется (или уже завершен)
    static int lastProgress = 0; // последний установленный прогресс
    public static ThreeWordsTask searchTask; // асинхронная задача поиска по трем словам
    EditText inputField; // поля ввода трех слов и списка рузельтатов
    ListView resultList;
    Button clearButton; // кнопка очистки поля ввода и списка найденных слов
    /**
     * The adapter writes straight into this list, so clearing the adapter empties it too.
     */
    ArrayList<String> words = new ArrayList<String>(); // список найденных слов - задает тип адаптеру

    /**
     * Rounds to whole steps and redraws only when the step changes; e.g. 12.4 then 12.6 round to
     * 12 and 13, so both redraw, while 12.2 after 12.4 does not. lastProgress is not reset between
     * searches.
     */
    public static void updateProgress(float newProgress) { // обновление индикатора прогресса поиска
        progressBar.setIndeterminate(false);
        int progress = Math.round(newProgress);
        if (progress != lastProgress) {
            progressBar.setProgress(progress);
        }
        lastProgress = progress;
    }

    public static void addResult(String match) { // добавление найденного слова в результат
        adapter.add(match);
        // вызываем обновление списка
        adapter.notifyDataSetChanged();
    }

    /**
     * A null result throws here. The "nothing found" text goes in as an ordinary list item, so the
     * next clear removes it.
     */
    public static void onSearchFinished(ArrayList<String> result) { // завершение поиска
        if (result.isEmpty()) {
            adapter.add(context.getString(R.string.nothing_found));
            // вызываем обновление списка
            adapter.notifyDataSetChanged();
        }
        // вернем всем коллам интерфейская вид, как в начале
        searchButton.setBackgroundResource(R.drawable.button_background_primary);
        searchButton.setText(R.string.button_search);
        searching = true;
        progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(context, R.string.search_completed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three_words, container, false);
        // присваивание переменным интерфейсных элементов
        context = MainActivity.appContext;
        progressBar = view.findViewById(R.id.progressBar);
        searchButton = view.findViewById(R.id.buttonThreeWords);
        inputField = view.findViewById(R.id.editTextThreeWords);
        resultList = view.findViewById(R.id.listView);
        clearButton = view.findViewById(R.id.buttonClear);
        // Цвет индикатора прогресса поиска
        progressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.accent), PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(View.INVISIBLE);
        // адаптер для заполнения списка результатов
        adapter = new ArrayAdapter<String>(context, R.layout.list_item, words);
        resultList.setAdapter(adapter);
        searchButton.setBackgroundResource(R.drawable.button_background_primary);
        clearButton.setBackgroundResource(R.drawable.button_background_primary);
        // задаем слушатели нажатий и действий на элементах интерфейса
        searchButton.setOnClickListener(new ThreeWordsSearchClickListener(this));
        clearButton.setOnClickListener(new ThreeWordsClearClickListener(this));
        inputField.setOnEditorActionListener(new ThreeWordsEditorActionListener(this));
        return view;
    }
}
