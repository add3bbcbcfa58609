package app.cards;

import app.road.args.RulesReaderScreen;

import android.view.View;

import com.zhuinden.simplestack.navigator.Navigator;

/**
 * Opens the rules reader for one topic, passing its title and its number.
 */
public final class TopicClickListener implements View.OnClickListener {

    public final TopicAdapter adapter;

    public final int position;

    /**
     * The number is the list position plus one, so reordering the list changes the numbers.
     */
    @Override
    public final void onClick(View view) {
        TopicAdapter topicListAdapter = this.adapter;
        int i = this.position;
        // Topic numbers start at 1
        Navigator.getBackstack(topicListAdapter.context).goTo(new RulesReaderScreen(topicListAdapter.topics.get(i).text, i + 1));
    }

    public TopicClickListener(TopicAdapter topicAdapter, int i) {
        this.adapter = topicAdapter;
        this.position = i;
    }
}
