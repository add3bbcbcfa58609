package app.cards;

import soltelin.theroad.activities.QuizActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Starts the quiz for one section, passing its id rather than its position.
 */
public final class SectionClickListener implements View.OnClickListener {

    public final SectionAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        SectionAdapter quizSelectionAdapter = this.adapter;
        int i = this.position;
        Intent intent = new Intent(quizSelectionAdapter.context, QuizActivity.class);
        // The quiz screen reads the section from this extra key, so both sides must use the same
        // key and value type.
        intent.putExtra("QUIZ_SECTION", quizSelectionAdapter.sections.get(i).id);
        Context context = quizSelectionAdapter.context;
        // Uses the adapter's context, which must be able to start activities.
        context.startActivity(intent);
    }

    public SectionClickListener(SectionAdapter sectionAdapter, int i) {
        this.adapter = sectionAdapter;
        this.position = i;
    }
}
