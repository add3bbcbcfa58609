/*
 * Starts QuizActivity for the tapped category and passes the category's id under the QUIZ_SECTION
 * extra; the category is looked up in the adapter's list at click time, using the row index saved
 * when the card was bound.
 */
package app.cards;

import soltelin.theroad.activities.QuizActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class SectionClickListener implements View.OnClickListener {

    public final SectionAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, QuizActivity.class);
        intent.putExtra("QUIZ_SECTION", adapter.sections.get(position).id);
        Context context = adapter.context;
        context.startActivity(intent);
    }

    public SectionClickListener(SectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
