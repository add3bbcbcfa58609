/*
 * Fills a list of cards, one per app name, each showing the name and a PNG icon decoded from the
 * assets folder. The adapter keeps the context and two lists that are read by index: row i shows
 * appNames[i], and when tapped it hands position i to a MoreAppsClickListener that opens
 * appLinks[i]. The row count comes from the names list alone, so the links list must hold at least
 * as many entries.
 */
package app.cards;

import soltelin.theroad.R;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MoreAppsViewHolder> {

    public Context context;
    /**
     * Public so the click listener can reach them; the two lists are paired by index.
     */
    public List<String> appNames;
    public List<String> appLinks;

    @Override
    public void onBindViewHolder(MoreAppsViewHolder moreAppsViewHolder, int position) {
        Bitmap bitmap;
        moreAppsViewHolder.title.setText(this.appNames.get(position));
        // The icon of each app is an asset named after the app
        String fileName = "moreapps/" + this.appNames.get(position) + ".png";
        AssetManager assets = this.context.getAssets();
        // The stream is closed after decoding.
        try (InputStream stream = assets.open(fileName)) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            // A missing or unreadable asset leaves the bitmap null, which clears the image view
            // instead of leaving a recycled row's old icon in place.
            e.printStackTrace();
            bitmap = null;
        }
        moreAppsViewHolder.image.setImageBitmap(bitmap);
        // A new listener is made on every bind, so its captured position matches the row this
        // holder now shows.
        moreAppsViewHolder.card.setOnClickListener(new MoreAppsClickListener(this, position));
    }

    @Override
    public MoreAppsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.more_apps_item, viewGroup, false);
        return new MoreAppsViewHolder(view);
    }

    public MoreAppsAdapter(Context context, List<String> appNames, List<String> appLinks) {
        this.context = context;
        this.appNames = appNames;
        this.appLinks = appLinks;
    }

    @Override
    public int getItemCount() {
        return this.appNames.size();
    }

    public static final class MoreAppsViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final TextView title;
        public final ImageView image;

        public MoreAppsViewHolder(View view) {
            super(view);
            this.card = view.findViewById(R.id.main_card);
            this.title = view.findViewById(R.id.main_title);
            this.image = view.findViewById(R.id.main_image);
        }
    }
}
