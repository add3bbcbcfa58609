/*
 * Describes the road rules list destination as a parcelable value titled "Road Rules". Each
 * createFragment call builds a new RulesFragment without arguments. A single placeholder string
 * makes up its state: it is copied to the Parcel by writeToParcel, restored by CREATOR, and
 * compared by equals and hashCode. The no-argument and mask constructors default it to "".
 */
package app.road.args;

import android.os.Parcel;

import androidx.fragment.app.Fragment;
import app.fragments.RulesFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RoadRulesScreen extends Screen {
   public final String placeholder;
   public static final Creator<RoadRulesScreen> CREATOR = new Creator<RoadRulesScreen>() {
      public RoadRulesScreen createFromParcel(Parcel parcel) {
         return new RoadRulesScreen(parcel.readString());
      }

      public RoadRulesScreen[] newArray(int size) {
         return new RoadRulesScreen[size];
      }
   };

   public RoadRulesScreen() {
      this("");
   }

   public RoadRulesScreen(String placeholder) {
      super();
      this.placeholder = placeholder;
   }

   // Bit 0 of defaultsMask selects the empty default placeholder.
   public RoadRulesScreen(String placeholder, int defaultsMask) {
      // Only the lowest bit matters, so mask 2 keeps the given placeholder and mask 3 replaces it
      // with "".
      this((defaultsMask & 1) != 0 ? "" : placeholder);
   }

   @Override
   public String getTitle() {
      return "Road Rules";
   }

   @Override
   public Fragment createFragment() {
      return new RulesFragment();
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoadRulesScreen)) {
         return false;
      } else {
         RoadRulesScreen screen = (RoadRulesScreen)other;
         // Intrinsics.areEqual compares with equals and accepts nulls on either side.
         return Intrinsics.areEqual(this.placeholder, screen.placeholder);
      }
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("RoadRulesScreen(placeholder=");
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
