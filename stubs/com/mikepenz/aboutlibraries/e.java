// Stand-in for the about-screen library's builder (obfuscated build): a(Field[]) names the
// libraries, a(String) the app, b(String) the description; a() builds a fragment that shows the
// app name, the description and one line for each library field. The boolean options choose
// parts of the library's own screen and change nothing on this plain one.
package com.mikepenz.aboutlibraries;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

public class e {

    final StringBuilder libraries = new StringBuilder();
    String appName = "";
    String description = "";

    public e a(Field[] fields) {
        for (Field field : fields) {
            try {
                libraries.append('\n').append(field.get(null));
            } catch (IllegalAccessException exception) {
                libraries.append('\n').append(field.getName());
            }
        }
        return this;
    }

    public e a(String appName) {
        this.appName = appName;
        return this;
    }

    public e b(String description) {
        this.description = description;
        return this;
    }

    public e a(boolean option) {
        return this;
    }

    public e b(boolean option) {
        return this;
    }

    public e c(boolean option) {
        return this;
    }

    public e d(boolean option) {
        return this;
    }

    public e e(boolean option) {
        return this;
    }

    public e f(boolean option) {
        return this;
    }

    public e g(boolean option) {
        return this;
    }

    public Fragment a() {
        Fragment fragment = new AboutFragment();
        Bundle arguments = new Bundle();
        arguments.putString("text", appName + "\n" + description + "\n" + libraries);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static class AboutFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(getActivity());
            text.setPadding(32, 32, 32, 32);
            text.setText(getArguments().getString("text"));
            return text;
        }
    }
}
