/*
 * Lists rule topics as cards in the shared item layout, using each Label's text as the title and
 * as the key for its icon. Binding matches the text against nine fixed labels and attaches a
 * TopicClickListener carrying the row position, which opens a rules reader screen for that topic.
 */
package app.cards;

import soltelin.theroad.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.model.Label;

import java.util.List;

public final class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    public Context context;
    /**
     * Shared by reference with the click listeners, which read it when a card is tapped.
     */
    public List<Label> topics;

    @Override
    public void onBindViewHolder(TopicViewHolder topicViewHolder, int position) {
        topicViewHolder.title.setText(this.topics.get(position).text);
        // Labels must match exactly, including case and symbols: "Road Use & Navigation" gets
        // ic_road_use, but "Waiting and Parking" with a capital P would fall to default; a null
        // text throws at the switch.
        String topic = this.topics.get(position).text;
        // Picks the icon by topic name; unknown names keep the current image
        switch (topic) {
            case "Road Test Tips":
                topicViewHolder.image.setImageResource(R.drawable.ic_test_tips);
                break;
            case "Waiting and parking":
                topicViewHolder.image.setImageResource(R.drawable.ic_parking);
                break;
            case "Defensive Driving Tips":
                topicViewHolder.image.setImageResource(R.drawable.ic_defense);
                break;
            case "General Advice":
                topicViewHolder.image.setImageResource(R.drawable.ic_gen_advice);
                break;
            case "Rules for Pedestrians":
                topicViewHolder.image.setImageResource(R.drawable.ic_pedestrians);
                break;
            case "Road Use & Navigation":
                topicViewHolder.image.setImageResource(R.drawable.ic_road_use);
                break;
            case "Rules for drivers and motorcyclists":
                topicViewHolder.image.setImageResource(R.drawable.ic_drive_cycle);
                break;
            case "Vulnerable Road Users":
                topicViewHolder.image.setImageResource(R.drawable.ic_vulnerable);
                break;
            case "Rules for Motorcyclists":
                topicViewHolder.image.setImageResource(R.drawable.ic_cycle);
                break;
            // With holders recycled, an unmatched label can show the icon of an earlier row.
            default:
                break;
        }
        // A fresh listener per bind keeps its position in step with the row this holder shows.
        topicViewHolder.card.setOnClickListener(new TopicClickListener(this, position));
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated detached from the parent; the RecyclerView attaches it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.more_apps_item, viewGroup, false);
        return new TopicViewHolder(view);
    }

    public TopicAdapter(Context context, List<Label> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public int getItemCount() {
        return this.topics.size();
    }

    public static final class TopicViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final TextView title;
        public final ImageView image;

        /**
         * Caches the three views found by id in the shared layout.
         */
        public TopicViewHolder(View view) {
            super(view);
            this.card = view.findViewById(R.id.main_card);
            this.title = view.findViewById(R.id.main_title);
            this.image = view.findViewById(R.id.main_image);
        }
    }
}
