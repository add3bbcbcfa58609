/*
 * Describes the statistics destination as a parcelable value titled "App Stats". createFragment
 * returns a new StatsFragment on every call, which reads its figures from preferences itself. The
 * placeholder string is the only state: it round-trips through the Parcel and alone governs equals
 * and hashCode. The constructors without a usable placeholder fall back to "".
 */
package app.road.args;

import android.os.Parcel;

import androidx.fragment.app.Fragment;
import app.fragments.StatsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StatsScreen extends Screen {
   public final String placeholder;
   public static final Creator<StatsScreen> CREATOR = new Creator<StatsScreen>() {
      public StatsScreen createFromParcel(Parcel parcel) {
         return new StatsScreen(parcel.readString());
      }

      public StatsScreen[] newArray(int size) {
         return new StatsScreen[size];
      }
   };

   public StatsScreen() {
      this("");
   }

   public StatsScreen(String placeholder) {
      super();
      this.placeholder = placeholder;
   }

   // Bit 0 of defaultsMask selects the empty default placeholder.
   public StatsScreen(String placeholder, int defaultsMask) {
      // Mask 1 or 3 gives "", while mask 0 or 2 keeps the passed placeholder.
      this((defaultsMask & 1) != 0 ? "" : placeholder);
   }

   @Override
   public String getTitle() {
      return "App Stats";
   }

   @Override
   public Fragment createFragment() {
      return new StatsFragment();
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StatsScreen)) {
         return false;
      } else {
         StatsScreen screen = (StatsScreen)other;
         return Intrinsics.areEqual(this.placeholder, screen.placeholder);
      }
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("StatsScreen(placeholder=");
      builder.append(this.placeholder).append(')');
      return builder.toString();
   }

   public int hashCode() {
      // Every default instance has an empty placeholder and so hashes to 0.
      return this.placeholder.hashCode();
   }

   public void writeToParcel(Parcel out, int flags) {
      out.writeString(this.placeholder);
   }
}
