/*
 * Checks the rules and signs readers reached from the home screen: opening a topic card, paging
 * with next and previous, the progress bar following the page, toasts at either end, and a topic
 * reopening on the page where it was left. A sign topic is checked for its picture.
 */
package soltelin.theroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import soltelin.theroad.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ReadersTest {

    /** From home, opens a list (rules or signs) and the card of one topic in it. */
    static void openTopic(MainActivity activity, int homeTile, int position) {
        activity.findViewById(homeTile).performClick();
        // Draining the looper lets the switch to the list screen finish before the list is looked
        // up.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.recyclerview_main);
        list.measure(0, 0);
        // A tall layout binds enough holders that the card at the given position exists; otherwise
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.main_card).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String shown(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    static void click(MainActivity activity, int button) {
        activity.findViewById(button).performClick();
    }

    @Test
    public void aRuleTopicPagesStopsAtBothEndsAndResumesWhereItWas() {
        MainActivity activity = MainActivityTest.launch();
        openTopic(activity, R.id.ll_rules, 0);
        assertEquals("Know Your Vehicle", shown(activity));
        RoundCornerProgressBar progress = activity.findViewById(R.id.progress_bar);
        // The first rule topic has three pages and progress counts from 1, so the first page is 1
        // of 3.
        assertEquals(3f, progress.getMax(), 0f);
        assertEquals(1f, progress.getProgress(), 0f);
        assertEquals(View.GONE, activity.findViewById(R.id.imageView).getVisibility());

        click(activity, R.id.btn_next);
        assertEquals("Observe Constantly", shown(activity));
        assertEquals(2f, progress.getProgress(), 0f);
        click(activity, R.id.btn_next);
        click(activity, R.id.btn_next);
        // A third next on the last page does not move; it only shows the end toast, and progress
        // stays at 3.
        assertEquals("You've reached the end", ShadowToast.getTextOfLatestToast());
        assertEquals(3f, progress.getProgress(), 0f);
        click(activity, R.id.btn_prev);
        click(activity, R.id.btn_prev);
        click(activity, R.id.btn_prev);
        // Two prevs reach page 1, and the third shows the start toast without moving.
        assertEquals("You've reached the start", ShadowToast.getTextOfLatestToast());
        assertEquals("Know Your Vehicle", shown(activity));

        // Leaving on page 2 and pressing back twice (reader, then list) returns home; reopening
        // the topic shows page 2 again.
        click(activity, R.id.btn_next);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        openTopic(activity, R.id.ll_rules, 0);
        assertEquals("Observe Constantly", shown(activity));
    }

    @Test
    public void aSignShowsItsPictureFromItsTopicsFolder() {
        MainActivity activity = MainActivityTest.launch();
        openTopic(activity, R.id.ll_signs, 0);
        assertEquals("Stop", shown(activity));
        // Unlike the first rule page, where the image view is hidden, the sign's picture is loaded
        // into it.
        assertNotNull(((ImageView) activity.findViewById(R.id.imageView)).getDrawable());
    }
}
