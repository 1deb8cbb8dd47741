/*
 * Sets up the main screen. onCreate first publishes the activity and its contexts through static
 * fields, then builds the toolbar and a seven-row drawer, loads the dictionary for the saved
 * language, and shows the crossword search. Clicks on drawer rows with an id below 3 record their
 * position in searchItem before the shared item listener handles them. onBackPressed later uses
 * that position to return from the other screens. changeDictionaryLanguage reads the static
 * context, so it depends on onCreate having run first.
 */
package ru.valrito.wordgameshelper;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.Toolbar;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.c.a.b;
import com.mikepenz.materialdrawer.c.a.e;

import java.util.ArrayList;

import ru.valrito.wordgameshelper.ui.AnagramFragment;
import ru.valrito.wordgameshelper.ui.CrosswordFragment;
import ru.valrito.wordgameshelper.ui.HelpFragment;
import ru.valrito.wordgameshelper.ui.SettingsFragment;
import ru.valrito.wordgameshelper.ui.ThreeWordsFragment;

/**
 * Главный экран: панель инструментов, выдвижное меню и фрагмент выбранного поиска
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static, so the tests reach it as MainActivity.drawer; it is reassigned on every onCreate and
     * then refers to the newest activity's drawer.
     */
    public static Drawer drawer;
    /**
     * All three are set at the start of onCreate; changeDictionaryLanguage reads context, so
     * calling it before the first onCreate hands null to WordUtils.readWords.
     */
    public static Context context;
    public static Context appContext;
    public static Activity activity;
    /**
     * Replaced as a whole by changeDictionaryLanguage and never edited in place in this class.
     */
    public static ArrayList dictionary; // словарь выбранного языка

    android.support.v4.app.FragmentManager supportFragmentManager;
    FragmentManager fragmentManager;
    /**
     * Created once with the activity and reused on every switch; the tests check isAdded() on
     * these very fields.
     */
    CrosswordFragment crosswordFragment = new CrosswordFragment();
    AnagramFragment anagramFragment = new AnagramFragment();
    ThreeWordsFragment threeWordsFragment = new ThreeWordsFragment();
    SettingsFragment settingsFragment = new SettingsFragment();
    HelpFragment helpFragment = new HelpFragment();
    Fragment aboutFragment = new Fragment();
    /**
     * Starts at 0, the crossword row, which matches the fragment onCreate shows first.
     */
    int searchItem = 0; // пункт меню поиска, на который возвращает кнопка "Назад"

    /**
     * Загружает словарь языка "RU" или "EN"
     */
    public static void changeDictionaryLanguage(String language) {
        // Any value other than "EN", including null or "RU", loads R.raw.dictionary_ru.
        dictionary = WordUtils.readWords(context, "EN".equals(language) ? R.raw.dictionary_en : R.raw.dictionary_ru);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Published before the dictionary is loaded below, because changeDictionaryLanguage reads
        // this field.
        context = this;
        appContext = getApplicationContext();
        activity = this;
        fragmentManager = getFragmentManager();
        supportFragmentManager = new android.support.v4.app.FragmentManager(fragmentManager);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the platform action bar, which is what the tests read through
        // getActionBar().getTitle().
        setActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        // One listener instance is shared; the lambda below forwards every row to it after noting
        // search rows.
        final DrawerItemListener itemListener = new DrawerItemListener(this);
        // Rows take their positions from the argument order: 0 crossword, 1 anagram, 2 three
        // words, 3 the unnamed divider b, 4 settings, 5 help, 6 about. The tests' pickRow numbers
        // and the id < 3 check depend on this order.
        drawer = new Drawer(this, toolbar, (ViewGroup) findViewById(R.id.fragment_container).getParent(),
                (adapterView, view, position, id, item) -> {
                    // Only the first three rows are remembered. Settings, help and about leave
                    // searchItem unchanged, so after anagram (row 1) and then help, Back selects
                    // row 1 again.
                    if (id < 3) searchItem = position;
                    // The lambda returns whatever the shared listener returns, unchanged.
                    return itemListener.a(adapterView, view, position, id, item);
                }, new DrawerListener(this),
                new e(getString(R.string.crossword)), new e(getString(R.string.anagram)),
                new e(getString(R.string.three_words)), new b(), new e(getString(R.string.settings)),
                new e(getString(R.string.help_title)), new e(getString(R.string.about)));

        // Поиск читает язык из настройки, поэтому она нужна до первого открытия настроек
        SettingsFragment.languagePreference = new ListPreference(this);
        // The saved key "setLanguageDictionary" defaults to "RU", so with nothing saved the
        // Russian dictionary is used.
        SettingsFragment.languagePreference.setValue(PreferenceManager.getDefaultSharedPreferences(this)
                .getString("setLanguageDictionary", "RU"));
        // The list is in place before the first fragment is committed, so a search on the first
        // screen already has words.
        changeDictionaryLanguage(SettingsFragment.languagePreference.getValue());

        // Goes through the platform manager with the tag "crosswordFragment". Platform commit()
        // only schedules the change, which is why ScreenTest idles the main looper after setup.
        fragmentManager.beginTransaction().replace(R.id.fragment_container, crosswordFragment, "crosswordFragment").commit();
    }

    /**
     * Закрывает открытое меню; с настроек, справки и "О программе" возвращает к последнему поиску
     */
    @Override
    public void onBackPressed() {
        // The checks run in this order. With the drawer open, the first Back only closes it; on a
        // search screen with the drawer closed, Back finishes the activity. NavigationTest expects
        // exactly this pair.
        if (drawer.c()) drawer.b();
        else if (!drawer.i().b()) drawer.a(searchItem);
        else super.onBackPressed();
    }
}
