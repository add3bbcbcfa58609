/*
 * Pushes a RulesReaderScreen onto the backstack found from the adapter's context, passing the
 * tapped label's text and its one-based number, so position 2 opens topic 3.
 */
package app.cards;

import app.road.args.RulesReaderScreen;

import android.view.View;

import com.zhuinden.simplestack.navigator.Navigator;

public final class TopicClickListener implements View.OnClickListener {

    public final TopicAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        // Topic numbers start at 1
        Navigator.getBackstack(adapter.context).goTo(new RulesReaderScreen(adapter.topics.get(position).text, position + 1));
    }

    public TopicClickListener(TopicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
