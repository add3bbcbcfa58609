/*
 * Shows the score handed over by the quiz: it reads the TOTAL_SCORE and RESULT_OBJECT extras,
 * writes the percentage and the number of right answers into the layout, and wires the review
 * button.
 */
package soltelin.theroad.activities;

import app.prefs.UserPrefs;
import app.quiz.model.ResultList;
import app.quiz.ui.OpenResultsAnalysisClickListener;

import soltelin.theroad.R;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.gson.GsonBuilder;

import kotlin.text.StringsKt;

/**
 * Shows the score of the quiz just finished and opens its review.
 */
public final class QuizResultsActivity extends AppCompatActivity {
  /**
   * Read only to pick the theme before the layout is inflated.
   */
  public UserPrefs userPrefs;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.userPrefs = new UserPrefs(this);
    this.setTheme(StringsKt.equals(userPrefs.getTheme(), this.getString(R.string.theme_light), false) ? R.style.AppTheme : R.style.DarkTheme);
    this.setContentView(R.layout.activity_quiz_results);
    Toolbar mToolbar = this.findViewById(R.id.toolbar);
    this.getDelegate().setSupportActionBar(mToolbar);
    this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    TextView toolbarTitleView = mToolbar.findViewById(R.id.toolbar_title);
    toolbarTitleView.setText("Your Score");
    toolbarTitleView.setTextColor(ContextCompat.getColor(this, R.color.white));

    // TOTAL_SCORE is a percentage; RESULT_OBJECT is the ResultList of every answer as JSON.
    String score = this.getIntent().getStringExtra("TOTAL_SCORE");
    // Both extras must be present: Gson returns null for a null string, and the next lines read
    // fields of result. For example, TOTAL_SCORE "66" with two of three results correct shows
    // "66%" and "2 of 3 answers right".
    ResultList result = new GsonBuilder().create().fromJson(this.getIntent().getStringExtra("RESULT_OBJECT"), ResultList.class);
    ((TextView) this.findViewById(R.id.tv_score)).setText(score + "%");
    ((TextView) this.findViewById(R.id.tv_correct)).setText(result.correctCount + " of " + result.results.size() + " answers right");
    this.findViewById(R.id.btn_review).setOnClickListener(new OpenResultsAnalysisClickListener(this));
  }
}
