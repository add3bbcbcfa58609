/*
 * Reads the quiz, road-rule and road-sign tables through hand-built Room queries and maps each row
 * into the plain model classes. Every method follows the same sequence: acquire a pooled
 * RoomSQLiteQuery sized to its argument count, bind the argument, assert no suspending transaction
 * is active, run the query, resolve columns by name, walk the cursor, and in finally close the
 * cursor and release the query. List methods return an empty list when nothing matches, and
 * single-row methods return null. Calls run synchronously on the caller's thread.
 */
package app.quiz.dao;

import app.quiz.model.Answer;
import app.quiz.model.Category;
import app.quiz.model.Label;
import app.quiz.model.Note;
import app.quiz.model.Question;
import app.quiz.model.QuizText;
import app.quiz.model.SettingsText;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class QuizDao {
    /**
     * Every query goes through this database; it is set once by the constructor.
     */
    public final RoomDatabase database;

    public Answer getAnswer(int quiz_id) {
        // This matches Answer.id rather than que_id and takes only the first row; only ans_text
        // reaches the returned object, which stays null when no row matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from Answer WHERE id =?", 1);
        query.bindLong(1, quiz_id);
        database.assertNotSuspendingTransaction();
        Answer answer = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column before
            // any row is read; the finally block still closes the cursor and releases the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int queIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "que_id");
            int ansTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ans_text");
            if (cursor.moveToFirst()) {
                answer = new Answer();
                cursor.getInt(idIndex);
                cursor.getInt(queIdIndex);
                answer.text = cursor.getString(ansTextIndex);
            }
        } finally {
            // Releasing returns the RoomSQLiteQuery to Room's shared pool, so the query must not
            // be touched after this point.
            cursor.close();
            query.release();
        }
        return answer;
    }

    /**
     * Builds one Question per row with this cat_id, filling quizId, the text, answerIndex and
     * image. There is no ORDER BY, so the list order is whatever SQLite returns.
     */
    public List<Question> getQuestions(int cat_id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Question WHERE cat_id =?", 1);
        query.bindLong(1, cat_id);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<Question> list;
        try {
            int quizIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quiz_id");
            int catIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cat_id");
            int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int answerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int ansInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ans_info");
            // getCount presizes the list. The cursor starts before the first row, so moveToNext
            // visits every row exactly once, the first included.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Question question = new Question();
                question.quizId = cursor.getInt(quizIdIndex);
                cursor.getInt(catIdIndex);
                question.question = cursor.getString(questionIndex);
                question.answerIndex = cursor.getInt(answerIndex);
                question.image = cursor.getString(imageIndex);
                cursor.getString(ansInfoIndex);
                list.add(question);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns the Answer rows whose que_id is the given question's quiz_id, in id order.
     */
    public List<Answer> getAnswers(int que_id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Answer WHERE que_id =? ORDER BY id", 1);
        query.bindLong(1, que_id);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<Answer> list;
        try {
            // Only ans_text is resolved, so other columns of the table are never looked up here.
            int ansTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ans_text");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Answer answer = new Answer();
                answer.text = cursor.getString(ansTextIndex);
                list.add(answer);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns every quiz section in id order.
     */
    public List<Category> getCategory() {
        // The query has no placeholders, so the acquire count is 0 and nothing is bound.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Category ORDER BY id", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<Category> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Category category = new Category();
                category.id = cursor.getInt(idIndex);
                category.name = cursor.getString(nameIndex);
                list.add(category);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns the road rule topics in id order.
     */
    public List<Label> getLabels() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RulesCategory ORDER BY id", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<Label> list;
        try {
            // Only the category column is read; each Label carries just that text.
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Label label = new Label();
                label.text = cursor.getString(categoryIndex);
                list.add(label);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns the road sign topics in id order.
     */
    public List<Note> getNotes() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SignsCategory ORDER BY id", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<Note> list;
        try {
            // Only the category column of SignsCategory is read into each Note.
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Note note = new Note();
                note.text = cursor.getString(categoryIndex);
                list.add(note);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns the rules of one topic in id order: title, the image as subtitle, the rule as body.
     */
    public List<QuizText> getRoadRules(int categ) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RoadRule WHERE categ =? ORDER BY id", 1);
        // A topic id with no rows yields an empty list rather than null.
        query.bindLong(1, categ);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<QuizText> list;
        try {
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int ruleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rule");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                QuizText roadRule = new QuizText();
                roadRule.title = cursor.getString(titleIndex);
                roadRule.subtitle = cursor.getString(imageIndex);
                roadRule.body = cursor.getString(ruleIndex);
                list.add(roadRule);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns the signs of one topic in id order: title, the image as subtitle, the info as body.
     */
    public List<SettingsText> getRoadSigns(int categ) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RoadSign WHERE categ =? ORDER BY id", 1);
        // An unknown categ gives an empty list; the capacity from getCount is then 0.
        query.bindLong(1, categ);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<SettingsText> list;
        try {
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int infoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "info");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SettingsText roadSign = new SettingsText();
                roadSign.title = cursor.getString(titleIndex);
                roadSign.subtitle = cursor.getString(imageIndex);
                roadSign.body = cursor.getString(infoIndex);
                list.add(roadSign);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Looks up the Question with the given quiz_id; returns null when no row matches.
     */
    public Question getQuestion(int quiz_id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Question WHERE quiz_id =?", 1);
        query.bindLong(1, quiz_id);
        database.assertNotSuspendingTransaction();
        Question question = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Unlike getQuestions, this resolves only the four columns it reads. If several rows
            // share the quiz_id, moveToFirst keeps the first one returned.
            int quizIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quiz_id");
            int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int answerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            if (cursor.moveToFirst()) {
                question = new Question();
                question.quizId = cursor.getInt(quizIdIndex);
                question.question = cursor.getString(questionIndex);
                question.answerIndex = cursor.getInt(answerIndex);
                question.image = cursor.getString(imageIndex);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return question;
    }

    /**
     * Returns the ans_info of the Question with the given quiz_id, or null when no row matches.
     */
    public String getQuestionInfo(int quiz_id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT ans_info FROM Question WHERE quiz_id =?", 1);
        query.bindLong(1, quiz_id);
        database.assertNotSuspendingTransaction();
        String info = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                // Selecting just ans_info makes it column 0, so no name lookup is needed.
                info = cursor.getString(0);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return info;
    }

    /**
     * Room must supply the database before any query method is called.
     */
    public QuizDao(RoomDatabase database) {
        this.database = database;
    }
}
