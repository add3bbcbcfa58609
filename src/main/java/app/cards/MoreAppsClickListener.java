package app.cards;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the link stored at the same position as the clicked card; appLinks must hold at least as
 * many entries as appNames or the lookup throws.
 */
public final class MoreAppsClickListener implements View.OnClickListener {

    public final MoreAppsAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        MoreAppsAdapter moreAppsAdapter = this.adapter;
        int i = this.position;
        // Opens the link of the clicked app
        moreAppsAdapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moreAppsAdapter.appLinks.get(i))));
    }

    public MoreAppsClickListener(MoreAppsAdapter moreAppsAdapter, int i) {
        this.adapter = moreAppsAdapter;
        this.position = i;
    }
}
