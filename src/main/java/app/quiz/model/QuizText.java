/*
 * A road-rule entry: a title, the image column as subtitle and the rule text as body.
 */
package app.quiz.model;

public final class QuizText {
  public String title;
  public String subtitle;
  public String body;

  public QuizText() {
      title = "";
      subtitle = "";
      body = "";
  }
}
