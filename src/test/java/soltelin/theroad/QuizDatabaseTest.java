/*
 * Checks the bundled quiz database through the DAO against the rows it ships with. It also checks
 * that Room's validation of a pre-packaged file accepts the shipped schema but refuses a table
 * that gained a column. Both tests launch the app first, so the copied file exists, then open it
 * with the same builder settings that QuizActivity uses.
 */
package soltelin.theroad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.quiz.dao.QuizDao;
import app.quiz.model.Answer;
import app.quiz.model.Category;
import app.quiz.model.Question;
import app.quiz.model.QuizText;
import app.quiz.model.SettingsText;
import soltelin.theroad.database.QuizDB;

@RunWith(RobolectricTestRunner.class)
public class QuizDatabaseTest {

    /** Starts the app, which copies the bundled database, and opens it as the fragments do. */
    static QuizDB openCopiedDatabase(Context context) {
        return Room.databaseBuilder(context, QuizDB.class, context.getString(R.string.db_name))
                .allowMainThreadQueries().build();
    }

    @Test
    public void queriesReturnTheBundledRows() {
        // Launching puts the copied database where Room opens it; the activity also serves as the
        // Context.
        Context context = MainActivityTest.launch();
        QuizDao dao = openCopiedDatabase(context).getQuizDao();

        List<Category> sections = dao.getCategory();
        assertEquals(9, sections.size());
        assertEquals(1, sections.get(0).id);
        assertEquals("Alcohol and Drugs", sections.get(0).name);
        // The fourth category is the section that QuizActivity recognises by name as timed.
        assertEquals("Timed Quiz", sections.get(3).name);
        assertEquals(9, dao.getLabels().size());
        assertEquals("Road Test Tips", dao.getLabels().get(0).text);
        assertEquals(11, dao.getNotes().size());
        assertEquals("Regulatory Signs", dao.getNotes().get(0).text);

        List<QuizText> rules = dao.getRoadRules(2);
        assertEquals(3, rules.size());
        assertEquals("Parking Safely", rules.get(0).title);
        // A rule's subtitle holds the file name of its image.
        assertEquals("rule_parking.png", rules.get(0).subtitle);
        assertTrue(rules.get(0).body.length() > 0);
        List<SettingsText> signs = dao.getRoadSigns(1);
        assertEquals(3, signs.size());
        assertEquals("Stop", signs.get(0).title);
        assertEquals("stop.png", signs.get(0).subtitle);

        List<Question> questions = dao.getQuestions(1);
        assertEquals(3, questions.size());
        Question first = dao.getQuestion(1);
        assertEquals("How does alcohol affect your driving?", first.question);
        assertEquals(2, first.answerIndex);
        assertEquals("none", first.image);
        // answerIndex is used as an answer id for getAnswer, while getAnswers takes the question's
        // quizId and returns all three options.
        assertEquals("It slows your reactions and impairs your judgement", dao.getAnswer(first.answerIndex).text);
        List<Answer> options = dao.getAnswers(1);
        assertEquals(3, options.size());
        assertEquals("It improves your concentration", options.get(0).text);
        // Question 9 has the "none" marker instead of explanatory text.
        assertEquals("none", dao.getQuestionInfo(9));
        assertTrue(dao.getQuestionInfo(1).length() > 0);

        // An unknown id gives null rather than an exception.
        assertNull(dao.getQuestion(999));
    }

    @Test
    public void aPrepackagedFileIsValidatedAndAChangedTableRefused() {
        Context context = MainActivityTest.launch();
        String path = context.getDatabasePath(context.getString(R.string.db_name)).getPath();
        // user_version 0 makes Room treat the file as pre-packaged and validate its schema.
        SQLiteDatabase file = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        file.setVersion(0);
        file.close();
        QuizDB db = openCopiedDatabase(context);
        assertEquals(9, db.getQuizDao().getCategory().size());
        // Closing releases the file so that it can be changed on disk next.
        db.close();

        file = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        // The added column makes RoadSign differ from the schema that Room expects.
        file.execSQL("ALTER TABLE RoadSign ADD COLUMN extra TEXT");
        file.setVersion(0);
        file.close();
        try {
            // Room opens and validates the file on first use, so this query triggers the refusal,
            // which is raised as an IllegalStateException naming the table.
            openCopiedDatabase(context).getQuizDao().getNotes();
            fail("a changed table must be refused");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("RoadSign"));
        }
    }
}
