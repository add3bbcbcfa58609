package app.prefs;

import soltelin.theroad.R;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the "share_pref" file; the context is kept so string resources can be resolved later.
 */
public final class UserPrefs {
   public final Context context;
   public final String prefsName = "share_pref";
   public final SharedPreferences prefs;

   public UserPrefs(Context context) {
      this.context = context;
      SharedPreferences sharedPreferences = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
      this.prefs = sharedPreferences;
   }

   public final String getTheme() {
      // The default is resolved from resources on each call, so it follows the current locale.
      String defaultTheme = this.context.getString(R.string.theme_light);
      return this.prefs.getString("theme", defaultTheme);
   }

   /**
    * The reader position that the next and previous buttons stored under this key; 0 when none.
    */
   public final int getCurrentIndex(String key) {
      return this.prefs.getInt(key, 0);
   }

   /**
    * Counts one more opened web unit.
    */
   public final void addUnit() {
      this.prefs.edit().putInt("units", getUnits() + 1).apply();
   }

   public final int getUnits() {
      return this.prefs.getInt("units", 0);
   }
}
