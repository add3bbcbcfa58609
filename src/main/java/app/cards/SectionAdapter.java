/*
 * Shows quiz categories as cards, using the same item layout as the app list. Each bind sets the
 * card title to the category name, picks a drawable by matching that name exactly against a fixed
 * set of labels, and attaches a SectionClickListener holding the row position. The listener later
 * reads the category at that position from the adapter's public list, so adapter and listeners
 * share the one list passed in.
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

import app.quiz.model.Category;

import java.util.List;

public final class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {

    public Context context;
    public List<Category> sections;

    @Override
    public void onBindViewHolder(SectionViewHolder sectionViewHolder, int position) {
        sectionViewHolder.title.setText(this.sections.get(position).name);
        // Matching is exact and case-sensitive, so "Seat Belts" gets ic_safety while "Seat belts"
        // falls to default; a null name throws NullPointerException at the switch.
        String name = this.sections.get(position).name;
        // Picks the icon by section name; unknown names keep the current image
        switch (name) {
            case "Alcohol and Drugs":
                sectionViewHolder.image.setImageResource(R.drawable.ic_alcohol);
                break;
            case "Negligent Driving":
                sectionViewHolder.image.setImageResource(R.drawable.ic_negligent);
                break;
            case "Traffic Lights and Lanes":
                sectionViewHolder.image.setImageResource(R.drawable.ic_traffic_lights);
                break;
            case "Timed Quiz":
                sectionViewHolder.image.setImageResource(R.drawable.ic_timed);
                break;
            case "Fatigue and Defensive Driving":
                sectionViewHolder.image.setImageResource(R.drawable.ic_defense);
                break;
            case "Seat Belts":
                sectionViewHolder.image.setImageResource(R.drawable.ic_safety);
                break;
            case "Pedestrians":
                sectionViewHolder.image.setImageResource(R.drawable.ic_pedestrians_2);
                break;
            case "General Knowledge":
                sectionViewHolder.image.setImageResource(R.drawable.ic_gen_know);
                break;
            case "Intersections":
                sectionViewHolder.image.setImageResource(R.drawable.ic_intersections);
                break;
            // Because view holders are recycled, the image kept here may be the icon of whatever
            // row this holder showed before.
            default:
                break;
        }
        // Bound per row so the listener's position follows the row this holder now displays.
        sectionViewHolder.card.setOnClickListener(new SectionClickListener(this, position));
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.more_apps_item, viewGroup, false);
        return new SectionViewHolder(view);
    }

    /**
     * Stores the given list by reference, so later edits to it appear once the adapter is told of
     * the changes.
     */
    public SectionAdapter(Context context, List<Category> sections) {
        this.context = context;
        this.sections = sections;
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final TextView title;
        public final ImageView image;

        public SectionViewHolder(View view) {
            super(view);
            this.card = view.findViewById(R.id.main_card);
            this.title = view.findViewById(R.id.main_title);
            this.image = view.findViewById(R.id.main_image);
        }
    }
}
