/*
 * Opens the app's store page when the preference is clicked. The page id is built from the running
 * package name, a market: URI is tried first, and the https store page is the fallback.
 */
package ru.valrito.wordgameshelper.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

class RateAppClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment settings;

    RateAppClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) { // Открывает страницу приложения в магазине
        // Without a store app the same page opens in the browser.
        String id = settings.getActivity().getPackageName();
        try {
            // startActivity throws ActivityNotFoundException when nothing resolves the market:
            // intent, and that exception is what leads to the https branch.
            settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException exception) {
            settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
        // Returns true in both branches, telling the preference framework the click was handled.
        return true;
    }
}
