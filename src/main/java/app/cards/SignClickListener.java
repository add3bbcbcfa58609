/*
 * Pushes a SignsReaderScreen onto the simple-stack backstack found from the adapter's context,
 * giving it the tapped topic's text and a one-based number; row 0 opens topic 1.
 */
package app.cards;

import app.road.args.SignsReaderScreen;

import android.view.View;

import com.zhuinden.simplestack.navigator.Navigator;

public final class SignClickListener implements View.OnClickListener {

    public final SignAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        // Topic numbers start at 1
        Navigator.getBackstack(adapter.context).goTo(new SignsReaderScreen(adapter.topics.get(position).text, position + 1));
    }

    public SignClickListener(SignAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
