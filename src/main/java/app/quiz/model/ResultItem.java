/*
 * Holds one answered question: its id and text, the suggested answer, the given answer and whether
 * it was correct. All fields are fixed at construction, and ResultList counts isCorrect.
 */
package app.quiz.model;

public final class ResultItem {
  public final int id;
  public final String question;
  public final String suggestedAnswer;
  public final String answer;
  public final boolean isCorrect;

  public ResultItem(int id, String question, String suggestedAns, String answer, boolean isCorrect) {
      this.id = id;
      this.question = question;
      this.suggestedAnswer = suggestedAns;
      this.answer = answer;
      this.isCorrect = isCorrect;
  }
}
