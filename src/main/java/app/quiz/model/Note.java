/*
 * A road-sign topic whose text comes from SignsCategory.category.
 */
package app.quiz.model;

public final class Note {
  public String text;

  public Note() {
      text = "";
  }
}
