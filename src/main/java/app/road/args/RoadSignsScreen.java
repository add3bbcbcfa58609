/*
 * Describes the road signs list destination as a parcelable value titled "Road Signs".
 * createFragment returns a fresh SignsFragment on every call, with no arguments set. Its
 * placeholder string is the whole state, written to the Parcel and read back by CREATOR, and it
 * decides equality and the hash. The other constructors route to the one-string constructor with
 * "" as the fallback.
 */
package app.road.args;

import android.os.Parcel;

import androidx.fragment.app.Fragment;
import app.fragments.SignsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RoadSignsScreen extends Screen {
   public final String placeholder;
   public static final Creator<RoadSignsScreen> CREATOR = new Creator<RoadSignsScreen>() {
      public RoadSignsScreen createFromParcel(Parcel parcel) {
         return new RoadSignsScreen(parcel.readString());
      }

      public RoadSignsScreen[] newArray(int size) {
         return new RoadSignsScreen[size];
      }
   };

   public RoadSignsScreen() {
      this("");
   }

   public RoadSignsScreen(String placeholder) {
      super();
      this.placeholder = placeholder;
   }

   // Bit 0 of defaultsMask selects the empty default placeholder.
   public RoadSignsScreen(String placeholder, int defaultsMask) {
      // Mask 1 yields "", while mask 4 has bit 0 clear and keeps the passed placeholder.
      this((defaultsMask & 1) != 0 ? "" : placeholder);
   }

   @Override
   public String getTitle() {
      return "Road Signs";
   }

   @Override
   public Fragment createFragment() {
      return new SignsFragment();
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoadSignsScreen)) {
         return false;
      } else {
         RoadSignsScreen screen = (RoadSignsScreen)other;
         return Intrinsics.areEqual(this.placeholder, screen.placeholder);
      }
   }

   public String toString() {
      // The label printed is "RoadSignScreen", which differs from the class name by one letter.
      StringBuilder builder = (new StringBuilder()).append("RoadSignScreen(placeholder=");
      builder.append(this.placeholder).append(')');
      return builder.toString();
   }

   public int hashCode() {
      return this.placeholder.hashCode();
   }

   public void writeToParcel(Parcel out, int flags) {
      out.writeString(this.placeholder);
   }
}
