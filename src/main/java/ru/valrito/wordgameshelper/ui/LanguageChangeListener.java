/*
 * Passes each newly chosen dictionary language from the preference straight to
 * MainActivity.changeDictionaryLanguage, logging it first.
 */
package ru.valrito.wordgameshelper.ui;

import android.preference.Preference;
import android.util.Log;

import ru.valrito.wordgameshelper.MainActivity;

class LanguageChangeListener implements Preference.OnPreferenceChangeListener {
    final SettingsFragment settings;

    LanguageChangeListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Log.d("DEBUG","newValue.toString() = "+newValue.toString());
        MainActivity.changeDictionaryLanguage(newValue.toString());
        // Returning true lets the preference store the new value; false would reject it.
        return true;
    }
}
