/*
 * Hosts the crossword search screen, where the user enters a pattern and gets matching words.
 * onCreateView binds the views, colours the progress bar, and attaches the SingleWord search,
 * clear and editor listeners. The static updateProgress, addResult and showResults methods let the
 * running SingleWordSearchTask update this screen from outside. The task is kept in crosswordTask
 * so DrawerItemListener can cancel it.
 */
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

public class CrosswordFragment extends Fragment {

    static Button searchButton;
    static ProgressBar progressBar;
    static Context context;
    static ArrayAdapter adapter;
    /**
     * True means idle, so the next search click starts a search. It is false while a task runs and
     * is reset to true by showResults.
     */
    static boolean searching = true;

    /**
     * Remembers the last rounded progress so repeated equal values skip setProgress. For example,
     * 12.4 and 12.6 round to 12 and 13, and only the second call changes the bar.
     */
    static int lastProgress = 0;

    public static SingleWordSearchTask crosswordTask;

    EditText inputField;
    ListView resultList;
    Button clearButton;
    ArrayList results = new ArrayList();

    public static void updateProgress(float value) {
        int prog = Math.round(value);
        if (prog != lastProgress) progressBar.setProgress(prog);
        lastProgress = prog;
    }

    public static void addResult(String s) {
        adapter.add(s);
        adapter.notifyDataSetChanged();
    }

    /**
     * Results already arrived through addResult. An empty list only adds the nothing_found line
     * before the button, flag and bar return to idle.
     */
    public static void showResults(ArrayList searchResults) {
        if(searchResults.isEmpty()) {
            adapter.add(context.getString(R.string.nothing_found));
            adapter.notifyDataSetChanged();
        }
        searchButton.setBackgroundResource(R.drawable.button_background_primary);
        searchButton.setText(R.string.button_search);
        searching = true;
        progressBar.setVisibility(ProgressBar.INVISIBLE);
        Toast.makeText(context, R.string.search_completed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_crossword, container, false);

        context = MainActivity.context;
        progressBar = v.findViewById(R.id.progressBar);
        searchButton = v.findViewById(R.id.buttonCrossword);
        inputField = v.findViewById(R.id.editTextCrossword);
        resultList = v.findViewById(R.id.listView);
        clearButton = v.findViewById(R.id.buttonClear);

        progressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.accent), PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(ProgressBar.INVISIBLE);

        // The adapter is backed by results, and since it is static it is replaced with each new
        // view.
        adapter = new ArrayAdapter<String>(context, R.layout.list_item, results);
        resultList.setAdapter(adapter);

        searchButton.setBackgroundResource(R.drawable.button_background_primary);
        clearButton.setBackgroundResource(R.drawable.button_background_primary);

        searchButton.setOnClickListener(new SingleWordSearchClickListener(this));

        clearButton.setOnClickListener(new SingleWordClearClickListener(this));

        inputField.setOnEditorActionListener(new SingleWordEditorActionListener(this));

        return v;
    }

}
