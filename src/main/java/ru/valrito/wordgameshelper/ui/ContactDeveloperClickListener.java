/*
 * Handles a click on the contact preference by offering a chooser of apps that can send mail to
 * the developer address from resources, with the app name as subject. A toast replaces the crash
 * if no app can take the intent.
 */
package ru.valrito.wordgameshelper.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.widget.Toast;

import ru.valrito.wordgameshelper.R;

 class ContactDeveloperClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment settings;

    ContactDeveloperClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) { // Функция обратной связи с разработчиком
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", settings.getString(R.string.developer_mail), null));
        intent.putExtra(Intent.EXTRA_SUBJECT, settings.getString(R.string.app_name));
        try {
            // startActivity throws ActivityNotFoundException when nothing can handle the intent,
            // so the catch below shows a short message instead.
            settings.startActivity(Intent.createChooser(intent, settings.getString(R.string.send_mail)));
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(settings.getActivity(),
                    settings.getString(R.string.no_email_clients), Toast.LENGTH_SHORT).show();
        }
        // Returning true marks the click as handled.
        return true;
    }
}
