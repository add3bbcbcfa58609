/*
 * A road-rule topic whose text comes from RulesCategory.category.
 */
package app.quiz.model;

public final class Label {
  public String text;

  public Label() {
      text = "";
  }
}
