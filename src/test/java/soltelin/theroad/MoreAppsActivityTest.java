/*
 * Checks the more-apps screen: its title, one card for each entry of the app_names array, a click
 * on each card starting a VIEW intent for the link at the same index of app_links, and back
 * finishing the activity.
 */
package soltelin.theroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import soltelin.theroad.activities.MoreAppsActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {

    @Test
    public void listsTheAppsOpensTheLinkOfTheClickedCardAndBackCloses() {
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        assertEquals("Get More Apps", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerview_main);
        // The list has no parent to lay it out, so measuring it and laying it out on a 1080 by
        // 1920 area makes it bind holders; the count check assumes that every card fits in that
        // height.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        String[] names = activity.getResources().getStringArray(R.array.app_names);
        String[] links = activity.getResources().getStringArray(R.array.app_links);
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            assertEquals(names[i], ((TextView) holder.itemView.findViewById(R.id.main_title)).getText().toString());
            holder.itemView.findViewById(R.id.main_card).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the click it just made.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(Uri.parse(links[i]), started.getData());
        }

        activity.onBackPressed();
        // isFinishing shows that back closed this screen.
        assertTrue(activity.isFinishing());
    }
}
