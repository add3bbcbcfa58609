package soltelin.theroad.database;

import app.quiz.dao.QuizDao;
import c.s.f_2;

/**
 * Abstract database type that exposes the quiz DAO.
 */
public abstract class QuizDB extends f_2 {

    /**
     * Returns the DAO used for quiz data access.
     */
    public abstract QuizDao getQuizDao();


}
