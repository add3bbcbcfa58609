/*
 * Room database type that exposes one quiz DAO to its callers.
 */
package soltelin.theroad.database;

import app.quiz.dao.QuizDao;
import androidx.room.RoomDatabase;

public abstract class QuizDB extends RoomDatabase {

    public abstract QuizDao getQuizDao();


}
