/*
 * Forwards a click to one of four AboutUsActivity binding views by calling performClick on it, so
 * that view's own listener does the work. The index fixed at construction picks the view: 0, 1 and
 * 2 select flAppUpdate, ivAppLogo and flPrivacyPolicy, and any other value, negative ones
 * included, selects flOfficialWebsite.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class AboutUsClickListener implements View.OnClickListener {
    public final int click;
    public final AboutUsActivity activity;

    public AboutUsClickListener(AboutUsActivity activity, int index) {
        super();
        this.click = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.click) {
            case 0:
                activity.getBinding().flAppUpdate.performClick();
                return;
            case 1:
                activity.getBinding().ivAppLogo.performClick();
                return;
            case 2:
                activity.getBinding().flPrivacyPolicy.performClick();
                return;
            default:
                activity.getBinding().flOfficialWebsite.performClick();
        }
    }
}
