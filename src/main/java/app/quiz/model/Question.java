/*
 * A quiz question with its id, text, answer index and image value; the strings start empty.
 */
package app.quiz.model;

public final class Question {
  public int quizId;
  public String question;
  public int answerIndex;
  public String image;

  public Question() {
      question = "";
      image = "";
  }
}
