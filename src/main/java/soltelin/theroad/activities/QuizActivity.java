/*
 * Runs one quiz section. onCreate sets the theme, reads the section id from the intent, finds the
 * section's name and questions in the Room database, counts the attempt, then shows the first
 * question and wires the submit button. showQuestion draws whichever question currentIndex points
 * at, so moving to another question means setting currentIndex and calling it again. The public
 * fields are the state that the listeners and the timer share with this activity. Only a section
 * named "Timed Quiz" gets a countdown, which onDestroy cancels, and back asks in a dialog before
 * leaving.
 */
package soltelin.theroad.activities;

import app.prefs.QuizPrefs;
import app.prefs.UserPrefs;
import app.quiz.model.Answer;
import app.quiz.model.Category;
import app.quiz.model.Question;
import app.quiz.model.ResultList;
import app.quiz.ui.ExitQuizDialogListener;
import app.quiz.ui.NoOpDialogListener;
import app.quiz.ui.QuizCountDownTimer;
import app.quiz.ui.SubmitAnswerClickListener;

import soltelin.theroad.R;
import soltelin.theroad.database.QuizDB;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.room.Room;

import java.io.IOException;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Asks the questions of one quiz section, one at a time, each with three options.
 */
public final class QuizActivity extends AppCompatActivity {
  /**
   * Section id used when the intent has no QUIZ_SECTION extra; if no category has id 0, the title
   * stays empty and no timer starts.
   */
  public static final int DEFAULT_VALUE = 0;
  public UserPrefs userPrefs;
  public QuizPrefs quizPrefs;
  public QuizDB db;
  public List<Question> questions;
  /**
   * Index into questions of the question on screen; it starts at 0, so the first showQuestion in
   * onCreate shows the first question.
   */
  public int currentIndex;
  public int questionCount;
  /**
   * Created fresh in each onCreate, so no results carry over from an earlier run of the activity.
   */
  public ResultList scoreItem;
  public TextView questionView;
  public TextView timerView;
  public ImageView imageView;
  public RadioGroup answerOptions;
  public RadioButton answerOne;
  public RadioButton answerTwo;
  public RadioButton answerThree;
  /**
   * Stays null unless the section is timed, which is why onDestroy checks it.
   */
  public QuizCountDownTimer timer;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.userPrefs = new UserPrefs(this);
    // The theme must be set before setContentView so that the inflated views take its attributes;
    // any stored theme other than the light one (compared case-sensitively) gets the dark style.
    this.setTheme(StringsKt.equals(userPrefs.getTheme(), this.getString(R.string.theme_light), false) ? R.style.AppTheme : R.style.DarkTheme);
    this.setContentView(R.layout.activity_quiz);
    Toolbar mToolbar = this.findViewById(R.id.toolbar);
    this.getDelegate().setSupportActionBar(mToolbar);
    this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    TextView toolbarTitleView = mToolbar.findViewById(R.id.toolbar_title);
    toolbarTitleView.setTextColor(ContextCompat.getColor(this, R.color.white));

    // allowMainThreadQueries lets the lookups in onCreate and showQuestion run synchronously on
    // the UI thread.
    this.db = Room.databaseBuilder(this, QuizDB.class, this.getString(R.string.db_name)).allowMainThreadQueries().build();
    int section = this.getIntent().getIntExtra("QUIZ_SECTION", DEFAULT_VALUE);
    String sectionName = "";
    // The loop does not stop at a match, so the last category with this id supplies the name; if
    // none matches, the name stays empty.
    for (Category category : this.db.getQuizDao().getCategory()) {
      if (category.id == section) {
        sectionName = category.name;
      }
    }
    toolbarTitleView.setText(sectionName);
    // showQuestion reads index 0 straight away, so the section needs at least one question.
    this.questions = this.db.getQuizDao().getQuestions(section);
    this.questionCount = this.questions.size();
    this.scoreItem = new ResultList();
    this.quizPrefs = new QuizPrefs(this);
    // Every start of a quiz counts as one attempt, finished or not.
    this.quizPrefs.prefs.edit().putInt("quiz_attempts", this.quizPrefs.getAttempts() + 1).apply();

    this.questionView = this.findViewById(R.id.question);
    this.timerView = this.findViewById(R.id.tv_timer);
    this.imageView = this.findViewById(R.id.imageView);
    this.answerOptions = this.findViewById(R.id.answer_options);
    this.answerOne = this.findViewById(R.id.answer_one);
    this.answerTwo = this.findViewById(R.id.answer_two);
    this.answerThree = this.findViewById(R.id.answer_three);
    this.showQuestion();
    this.findViewById(R.id.btn_submit).setOnClickListener(new SubmitAnswerClickListener(this));

    // Only the timed section counts down, one minute per question.
    if (sectionName.equals("Timed Quiz")) {
      // For example, three questions give 180000 ms; the 60000L literal makes the product a long.
      this.timer = new QuizCountDownTimer(this, this.questionCount * 60000L);
      this.timer.start();
    } else {
      this.timerView.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the question at currentIndex with its three options, none checked.
   */
  public final void showQuestion() {
    // An index at or past questionCount throws, so callers must stop advancing at the last
    // question.
    Question question = this.questions.get(this.currentIndex);
    this.questionView.setText(question.question);
    // Options are looked up by the question's quizId and only the first three are shown; fewer
    // than three throws.
    List<Answer> answers = this.db.getQuizDao().getAnswers(question.quizId);
    this.answerOne.setText(answers.get(0).text);
    this.answerTwo.setText(answers.get(1).text);
    this.answerThree.setText(answers.get(2).text);
    // After clearing, getCheckedRadioButtonId returns -1 until the user picks an option for the
    // new question.
    this.answerOptions.clearCheck();
    // "none" marks a question without a picture; other values name an asset under databases/.
    if ("none".equals(question.image)) {
      this.imageView.setVisibility(View.GONE);
    } else {
      this.imageView.setVisibility(View.VISIBLE);
      Bitmap bitmap = null;
      try {
        // If the asset cannot be opened, the error is only logged and bitmap stays null, so the
        // view is visible but shows no image.
        bitmap = BitmapFactory.decodeStream(this.getAssets().open("databases/" + question.image));
      } catch (IOException e) {
        e.printStackTrace();
      }
      this.imageView.setImageBitmap(bitmap);
    }
  }

  /**
   * checkedId must be the id of a RadioButton in this layout, normally the group's checked id.
   */
  public final String getAnswerText(int checkedId) {
    return ((RadioButton) this.findViewById(checkedId)).getText().toString();
  }

  @Override
  public void onBackPressed() {
    // super is not called, so back by itself does not finish the quiz; only the dialog's Leave
    // button does, and Stay keeps the current question.
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("Leave Quiz");
    builder.setMessage("Do you want to leave this quiz? This attempt will not be completed.");
    builder.setCancelable(true);
    builder.setPositiveButton("Leave", new ExitQuizDialogListener(this));
    builder.setNegativeButton("Stay", NoOpDialogListener.INSTANCE);
    builder.show();
  }

  @Override
  public void onDestroy() {
    // Cancelling stops pending ticks and onFinish, which would otherwise post to timerView after
    // the activity is gone.
    if (this.timer != null) {
      this.timer.cancel();
    }
    super.onDestroy();
  }
}
