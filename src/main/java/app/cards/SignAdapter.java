/*
 * Lists sign topics as cards in the shared item layout, using each Note's text as both the title
 * and the key for its icon. Binding matches the text against eleven fixed labels to pick a
 * drawable, then attaches a SignClickListener with the row position, and that listener opens a
 * reader screen for the topic. Traffic Signals uses the same traffic-light icon as the matching
 * quiz section.
 */
package app.cards;

import app.quiz.model.Note;

import soltelin.theroad.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {

    public Context context;
    /**
     * Held by reference and read by the click listeners at click time.
     */
    public List<Note> topics;

    @Override
    public void onBindViewHolder(SignViewHolder signViewHolder, int position) {
        signViewHolder.title.setText(this.topics.get(position).text);
        // Exact, case-sensitive match: "Class B Signs" maps to ic_classb, while any other spelling
        // leaves the image untouched; a null text throws at the switch.
        String topic = this.topics.get(position).text;
        // Picks the icon by topic name; unknown names keep the current image
        switch (topic) {
            case "Temporary Signs":
                signViewHolder.image.setImageResource(R.drawable.ic_temp_signs);
                break;
            case "Carriageway Markings":
                signViewHolder.image.setImageResource(R.drawable.ic_carriageway);
                break;
            case "Regulatory Signs":
                signViewHolder.image.setImageResource(R.drawable.ic_regulatory);
                break;
            case "Class A Signs":
                signViewHolder.image.setImageResource(R.drawable.ic_classa);
                break;
            case "Information Signs":
                signViewHolder.image.setImageResource(R.drawable.ic_info_signs);
                break;
            case "Police Signals":
                signViewHolder.image.setImageResource(R.drawable.ic_police);
                break;
            case "Warning Signs":
                signViewHolder.image.setImageResource(R.drawable.ic_warning);
                break;
            case "Traffic Signals":
                signViewHolder.image.setImageResource(R.drawable.ic_traffic_lights);
                break;
            case "Class B Signs":
                signViewHolder.image.setImageResource(R.drawable.ic_classb);
                break;
            case "Directional Signs":
                signViewHolder.image.setImageResource(R.drawable.ic_directions);
                break;
            case "Class C Signs":
                signViewHolder.image.setImageResource(R.drawable.ic_classc);
                break;
            // Recycled holders may still show a previous row's icon here.
            default:
                break;
        }
        // The listener keeps this adapter and position, not the Note, so it sees the list as it is
        // when the card is tapped.
        signViewHolder.card.setOnClickListener(new SignClickListener(this, position));
    }

    @Override
    public SignViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Same layout as the other card lists, so the holder finds the same three view ids.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.more_apps_item, viewGroup, false);
        return new SignViewHolder(view);
    }

    public SignAdapter(Context context, List<Note> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public int getItemCount() {
        return this.topics.size();
    }

    public static final class SignViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final TextView title;
        public final ImageView image;

        /**
         * Looks up the card, title and image once, so binding avoids repeated findViewById calls.
         */
        public SignViewHolder(View view) {
            super(view);
            this.card = view.findViewById(R.id.main_card);
            this.title = view.findViewById(R.id.main_title);
            this.image = view.findViewById(R.id.main_image);
        }
    }
}
