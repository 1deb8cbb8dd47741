/*
 * Supplies guide page 4, whose layout holds a done button; onCreateView inflates the layout and
 * wires that button to GuideDoneClickListener.
 */
package ru.valrito.wordgameshelper.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ru.valrito.wordgameshelper.R;

public class GuideStep4Fragment extends Fragment { // Фрагмент стартового гида
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_4, container, false);
        // findViewById returns null if fragment_guide_4 has no button_done, so the next line
        // relies on that id being in this layout.
        Button doneButton = view.findViewById(R.id.button_done);
        // The listener keeps a reference to this fragment so the click can reach back through it.
        doneButton.setOnClickListener(new GuideDoneClickListener(this));
        return view;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
