/*
 * Declares an abstract database type whose subclasses must supply a ProgressDao.
 */
package soltelin.theroad.database;

import data.ProgressDao;

import i1.x;

public abstract class UserProgressDB extends x {
    public abstract ProgressDao progressDao();

}
