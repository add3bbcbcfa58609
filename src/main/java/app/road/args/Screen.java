/*
 * Base for parcelable navigation destinations, each supplying a title and a fresh fragment.
 */
package app.road.args;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

public abstract class Screen implements Parcelable {
   public Screen() {
   }

   public abstract String getTitle();

   public abstract Fragment createFragment();
}
