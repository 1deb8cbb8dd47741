/*
 * Builds the settings screen from the preferences XML and attaches a listener to four preferences:
 * language change, contact the developer, rate the app and start the guide. The language
 * preference also goes into a public static field, reassigned on every onCreate.
 */
package ru.valrito.wordgameshelper.ui;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import ru.valrito.wordgameshelper.R;

public class SettingsFragment extends PreferenceFragment {
    public static ListPreference languagePreference; // основная настройка - выбор языка словаря

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findPreference call, which returns null for keys not yet
        // loaded.
        addPreferencesFromResource(R.xml.preferences); // загружает настройки из xml
        // Инициализируем основную настройку языка и слушатели остальных настроек
        languagePreference = (ListPreference) findPreference("setLanguageDictionary");
        languagePreference.setOnPreferenceChangeListener(new LanguageChangeListener(this));
        Preference contactDeveloperPreference = findPreference("contactDeveloper");
        contactDeveloperPreference.setOnPreferenceClickListener(new ContactDeveloperClickListener(this));
        Preference ratingGooglePlayPreference = findPreference("ratingGooglePlay");
        ratingGooglePlayPreference.setOnPreferenceClickListener(new RateAppClickListener(this));
        Preference startFirstRunGuidePreference=findPreference("startFirstRunGuide");
        startFirstRunGuidePreference.setOnPreferenceClickListener(new StartGuideClickListener(this));
    }
}
