/*
 * Opens StartGuideActivity from the settings screen when its preference is clicked and reports the
 * click as handled.
 */
package ru.valrito.wordgameshelper.ui;

import android.content.Intent;
import android.preference.Preference;

import ru.valrito.wordgameshelper.StartGuideActivity;

class StartGuideClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment settings;

    StartGuideClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // getActivity() serves as the Context, so this needs the fragment to be attached when the
        // click arrives.
        Intent intent = new Intent(settings.getActivity(), StartGuideActivity.class);
        settings.getActivity().startActivity(intent);
        return true;
    }
}
