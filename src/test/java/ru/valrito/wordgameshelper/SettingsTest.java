/*
 * Works the settings screen by clicking rows of its preference list: 0 language, 1 contact, 2
 * rate, 3 guide. It checks that the language dialog swaps the dictionary and keeps the choice,
 * that contact and rate start the expected intents or their fallbacks, that the guide activity
 * shows its steps and finishes, and that help loads its HTML.
 */
package ru.valrito.wordgameshelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class SettingsTest extends ScreenTest {

    private void clickSetting(int row) {
        ListView list = activity.settingsFragment.getView().findViewById(android.R.id.list);
        // Uses the row as both position and id, so the preference at that row reacts as it would
        // to a tap.
        list.performItemClick(null, row, row);
        idle();
    }

    private void chooseLanguage(int choice) {
        pickRow(4);
        clickSetting(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, choice, choice);
        idle();
    }

    @Test
    public void languageChoiceReloadsTheDictionaryAndIsKept() {
        chooseLanguage(1);
        pickRow(0);
        // After English is chosen, the crossword screen finds "cat" and "cot" for "c.t".
        assertTrue(search(R.id.editTextCrossword, R.id.buttonCrossword, "c.t").containsAll(List.of("cat", "cot")));
        pickRow(2);
        // Four dots give the four-letter bridge BALL between foot and room.
        assertTrue(search(R.id.editTextThreeWords, R.id.buttonThreeWords, "foot .... room").contains("footBALL  BALLroom"));
        // start() builds a fresh activity. English words still being loaded shows that the choice
        // was saved and then read back in onCreate.
        start();
        assertTrue(MainActivity.dictionary.contains("cat"));
        chooseLanguage(0);
        assertTrue(MainActivity.dictionary.contains("кот"));
    }

    @Test
    public void contactDeveloperStartsAMailChooserOrSaysThereIsNoMailApp() {
        pickRow(4);
        clickSetting(1);
        // The started intent is a chooser wrapping the mail intent, so the mail intent is read
        // from its EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.fromParts("mailto", activity.getString(R.string.developer_mail), null), mail.getData());
        assertEquals(activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // From here on, Robolectric starts an intent only if something resolves it. No mail app is
        // registered, so the second click must end in the no_email_clients toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        clickSetting(1);
        assertEquals(activity.getString(R.string.no_email_clients), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateAppOpensTheStorePageOrElseItsWebPage() {
        pickRow(4);
        clickSetting(2);
        // Activity checks are still off here, so the market: intent counts as started even though
        // nothing handles it.
        assertEquals("market://details?id=ru.valrito.wordgameshelper", shadowOf(activity).getNextStartedActivity().getDataString());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ru.valrito.wordgameshelper"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the https page gets a resolving activity. With checks on, the market: intent fails
        // and the listener falls back to this page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        clickSetting(2);
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void guideShowsFiveStepsAndDoneReturnsToSettings() {
        pickRow(4);
        clickSetting(3);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartGuideActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the captured intent, because Robolectric does not launch started activities
        // by itself.
        StartGuideActivity guide = Robolectric.buildActivity(StartGuideActivity.class, intent).setup().get();
        for (int id : new int[]{R.id.guide_0, R.id.guide_1, R.id.guide_2, R.id.guide_3, R.id.guide_4}) {
            // Each step is a fragment placed by id in the guide layout and must have created its
            // view.
            assertNotNull(guide.getFragmentManager().findFragmentById(id).getView());
        }
        guide.findViewById(R.id.button_done).performClick();
        assertTrue(guide.isFinishing());
        // The settings fragment is still added, so closing the guide leaves the user on settings.
        assertTrue(activity.settingsFragment.isAdded());
    }

    @Test
    public void helpLoadsTheHtmlText() {
        pickRow(5);
        WebView help = activity.findViewById(R.id.webView);
        // The shadow records what loadData last received; it must be the help string resource,
        // unchanged.
        assertEquals(activity.getString(R.string.help), shadowOf(help).getLastLoadData().data);
    }
}
