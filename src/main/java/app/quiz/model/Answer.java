/*
 * Holds one answer's text, an empty string until QuizDao sets it.
 */
package app.quiz.model;

public final class Answer {
  public String text;

  public Answer() {
      text = "";
  }
}
