/*
 * Forwards a click on the guide's done button to onBackPressed on the object that page.h()
 * returns.
 */
package ru.valrito.wordgameshelper.ui;

import android.view.View;

class GuideDoneClickListener implements View.OnClickListener {
    final GuideStep4Fragment page;

    GuideDoneClickListener(GuideStep4Fragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.h().onBackPressed();
    }
}
