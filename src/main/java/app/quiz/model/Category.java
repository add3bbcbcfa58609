/*
 * A quiz section with an id and a name, filled by QuizDao.getCategory.
 */
package app.quiz.model;

public final class Category {
  public int id;
  public String name;

  public Category() {
      name = "";
  }
}
