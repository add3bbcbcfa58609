/*
 * Click handler for one app card: it keeps the adapter and the row index given at bind time, and
 * on click reads the link at that index and launches an ACTION_VIEW intent for it.
 */
package app.cards;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class MoreAppsClickListener implements View.OnClickListener {

    public final MoreAppsAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        // Opens the link of the clicked app
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.appLinks.get(position))));
    }

    public MoreAppsClickListener(MoreAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
