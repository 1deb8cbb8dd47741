/*
 * Sets only the guide layout; no code here handles the five steps or the Done button, which
 * SettingsTest reaches through that layout.
 */
package ru.valrito.wordgameshelper;

import android.app.Activity;
import android.os.Bundle;

/**
 * Стартовый гид: пять шагов друг под другом, кнопка "Готово" на последнем закрывает его
 */
public class StartGuideActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_guide);
    }
}
