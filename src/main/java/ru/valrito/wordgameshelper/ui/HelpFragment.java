/*
 * Displays the help string resource as HTML in a WebView and treats the action-bar home item as a
 * back press.
 */
package ru.valrito.wordgameshelper.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import ru.valrito.wordgameshelper.R;

public class HelpFragment extends Fragment { // Фрагмент с справкой по работе приложения.
    WebView webView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        String help = getString(R.string.help);
        webView = view.findViewById(R.id.webView);
        // В webView загружаем html текст help
        webView.loadData(help, "text/html; charset=UTF-8", null);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Returning true consumes the home item; any other item falls through to the
            // superclass so the activity can still handle it.
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }
}
