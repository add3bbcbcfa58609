package app.quiz.dao;

import app.quiz.model.Answer;
import app.quiz.model.Question;

import android.database.Cursor;

import c.s.f_2;
import c.s.h;
import c.s.l.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads quiz rows through the database handle passed in at construction; the instance holds no
 * other state.
 */
public final class QuizDao {
    public final f_2 database;

    /**
     * Looks up the Answer row whose id column equals the given value; returns null when no row
     * matches.
     */
    public Answer getAnswer(int quiz_id) {
        h query = h.c("SELECT * from Answer WHERE id =?", 1);
        query.d(1, quiz_id);
        database.b();
        Answer answer = null;
        Cursor cursor = b_2.c(database, query, false, null);
        try {
            // Columns are resolved by name, so the order of columns in the table does not matter.
            int idIndex = c.i.b.f_2.A(cursor, "id");
            int queIdIndex = c.i.b.f_2.A(cursor, "que_id");
            int ansTextIndex = c.i.b.f_2.A(cursor, "ans_text");
            // Only the first matching row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                answer = new Answer();
                // The id and que_id values are read but not kept; only the text reaches the
                // Answer.
                cursor.getInt(idIndex);
                cursor.getInt(queIdIndex);
                answer.text = cursor.getString(ansTextIndex);
            }
        } finally {
            cursor.close();
            query.g();
        }
        return answer;
    }

    /**
     * Returns every Question with the given cat_id, in cursor order; an empty list when none
     * match, never null.
     */
    public List<Question> getQuestions(int cat_id) {
        h query = h.c("SELECT * FROM Question WHERE cat_id =?", 1);
        query.d(1, cat_id);
        database.b();
        Cursor cursor = b_2.c(database, query, false, null);
        ArrayList<Question> list;
        try {
            int quizIdIndex = c.i.b.f_2.A(cursor, "quiz_id");
            int catIdIndex = c.i.b.f_2.A(cursor, "cat_id");
            int questionIndex = c.i.b.f_2.A(cursor, "question");
            int answerIndex = c.i.b.f_2.A(cursor, "answer");
            int imageIndex = c.i.b.f_2.A(cursor, "image");
            int ansInfoIndex = c.i.b.f_2.A(cursor, "ans_info");
            // Sized from the row count so adding rows does not grow the backing array.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Question question = new Question();
                question.quizId = cursor.getInt(quizIdIndex);
                // cat_id and ans_info are read but not stored on the Question.
                cursor.getInt(catIdIndex);
                question.question = cursor.getString(questionIndex);
                question.answerIndex = cursor.getInt(answerIndex);
                question.image = cursor.getString(imageIndex);
                cursor.getString(ansInfoIndex);
                list.add(question);
            }
        } finally {
            cursor.close();
            query.g();
        }
        return list;
    }

    public QuizDao(f_2 database) {
        this.database = database;
    }
}
