/*
 * Opens WebViewActivity five times, each time with a different "unit" extra. Each open must load
 * the matching asset page and raise the count stored in UserPrefs by one. Back starts
 * MoreAppsActivity only on the fifth open.
 */
package soltelin.theroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.UserPrefs;
import soltelin.theroad.activities.MoreAppsActivity;
import soltelin.theroad.activities.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Builds the activity with the "unit" extra set, then runs it through its full setup.
     */
    static WebViewActivity open(String unit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("unit", unit);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheUnitCountsEachOpenAndOnTheFifthShowsMoreApps() {
        // The count in UserPrefs lasts across these activities and starts at 0 in a new test, so
        // after the n-th open getUnits returns n.
        for (int opened = 1; opened <= 5; opened++) {
            WebViewActivity activity = open("unit" + opened);
            WebView webView = activity.findViewById(R.id.webView);
            assertEquals("file:///android_asset/web/unit" + opened + ".html", shadowOf(webView).getLastLoadedUrl());
            assertEquals(opened, new UserPrefs(activity).getUnits());

            // On opens 1 to 4, back starts nothing. On the fifth, it starts MoreAppsActivity.
            activity.onBackPressed();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (opened < 5) {
                assertNull(next);
            } else {
                assertEquals(MoreAppsActivity.class.getName(), next.getComponent().getClassName());
            }
        }
    }
}
