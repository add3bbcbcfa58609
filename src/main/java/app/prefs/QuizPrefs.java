/*
 * Wraps the private "quiz_prefs" SharedPreferences file and exposes read-only int counters for
 * attempts, completed attempts, passes and the high score. Each getter returns 0 when its key was
 * never written, and nothing in this class writes them.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class QuizPrefs {
   public final String prefsName = "quiz_prefs";
   public final SharedPreferences prefs;

   public QuizPrefs(Context context) {
      SharedPreferences sharedPreferences = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
      this.prefs = sharedPreferences;
   }

   public final int getAttempts() {
      return this.prefs.getInt("quiz_attempts", 0);
   }

   public final int getPasses() {
      return this.prefs.getInt("quiz_passes", 0);
   }

   public final int getHighScore() {
      return this.prefs.getInt("high_score", 0);
   }

   public final int getCompleteAttempts() {
      return this.prefs.getInt("complete_attempts", 0);
   }
}
