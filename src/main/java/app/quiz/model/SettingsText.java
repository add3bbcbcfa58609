/*
 * A road-sign entry: a title, the image column as subtitle and the info text as body.
 */
package app.quiz.model;

public final class SettingsText {
  public String title;
  public String subtitle;
  public String body;

  public SettingsText() {
      title = "";
      subtitle = "";
      body = "";
  }
}
