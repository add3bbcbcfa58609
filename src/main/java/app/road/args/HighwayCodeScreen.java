/*
 * Describes the Highway Code home destination as a parcelable value titled "The Highway Code".
 * createFragment returns a new MainFragment on every call. Its one placeholder string is written
 * to and read back from a Parcel as is, and it alone drives equals and hashCode. Every constructor
 * funnels into the one-string constructor, with "" as the default placeholder.
 */
package app.road.args;

import android.os.Parcel;

import androidx.fragment.app.Fragment;
import app.fragments.MainFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HighwayCodeScreen extends Screen {
   public final String placeholder;
   public static final Creator<HighwayCodeScreen> CREATOR = new Creator<HighwayCodeScreen>() {
      public HighwayCodeScreen createFromParcel(Parcel parcel) {
         return new HighwayCodeScreen(parcel.readString());
      }

      public HighwayCodeScreen[] newArray(int size) {
         return new HighwayCodeScreen[size];
      }
   };

   public HighwayCodeScreen() {
      this("");
   }

   public HighwayCodeScreen(String placeholder) {
      super();
      this.placeholder = placeholder;
   }

   // Bit 0 of defaultsMask selects the empty default placeholder.
   public HighwayCodeScreen(String placeholder, int defaultsMask) {
      // Mask 0 keeps the passed placeholder, while mask 1 or 5 has bit 0 set and gives "".
      this((defaultsMask & 1) != 0 ? "" : placeholder);
   }

   @Override
   public String getTitle() {
      return "The Highway Code";
   }

   @Override
   public Fragment createFragment() {
      return new MainFragment();
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HighwayCodeScreen)) {
         return false;
      } else {
         HighwayCodeScreen screen = (HighwayCodeScreen)other;
         return Intrinsics.areEqual(this.placeholder, screen.placeholder);
      }
   }

   public String toString() {
      // The label printed here is "MainScreen", not the class name, so log output for this screen
      // shows under that name.
      StringBuilder builder = (new StringBuilder()).append("MainScreen(placeholder=");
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
