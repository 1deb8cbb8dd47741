/*
 * Hosts the anagram search screen. onCreateView binds the layout's views, wires the search, clear
 * and editor listeners, and backs the result list with an adapter over results. The static methods
 * are the UI side of AnagramTask: updateProgress moves the bar, addResult appends each match as
 * soon as it is found, and showResults returns the screen to its idle state when the search ends.
 * Because the button, bar, context, adapter and searching flag are static, they point at the views
 * from the latest onCreateView. The listeners and the task read them from there.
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

public class AnagramFragment extends Fragment {

    static Button searchButton;
    static ProgressBar progressBar;
    static Context context;
    static ArrayAdapter adapter;
    /**
     * True while no search runs, so a click on searchButton starts one. AnagramSearchListener sets
     * it false while a task runs, and a click or showResults sets it back.
     */
    static boolean searching = true;

    /**
     * Holds the last rounded value so setProgress runs only when it changes. For example, with
     * 50000 words the task adds 0.02 per word, so the bar updates about once every 50 words.
     */
    static int lastProgress = 0;

    public static AnagramTask anagramTask;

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
     * Matches were already added one by one through addResult, so this only adds the nothing_found
     * line when the list is empty. It then restores the button and bar.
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

        View v = inflater.inflate(R.layout.fragment_anagram, container, false);

        context = MainActivity.context;
        progressBar = v.findViewById(R.id.progressBar);
        searchButton = v.findViewById(R.id.buttonAnagram);
        inputField = v.findViewById(R.id.editTextAnagram);
        resultList = v.findViewById(R.id.listView);
        clearButton = v.findViewById(R.id.buttonClear);

        progressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.accent), PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(ProgressBar.INVISIBLE);

        // The adapter wraps results, so adapter.add and clear change that same list.
        adapter = new ArrayAdapter<String>(context, R.layout.list_item, results);
        resultList.setAdapter(adapter);

        searchButton.setBackgroundResource(R.drawable.button_background_primary);
        clearButton.setBackgroundResource(R.drawable.button_background_primary);

        searchButton.setOnClickListener(new AnagramSearchListener(this));

        clearButton.setOnClickListener(new AnagramClearListener(this));

        inputField.setOnEditorActionListener(new AnagramEditorListener(this));

        return v;
    }

}
