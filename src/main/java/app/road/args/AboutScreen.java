/*
 * Describes the About destination as a parcelable value. Its title is fixed, and createFragment
 * returns a new AboutFragment on every call. The placeholder string is the only state: it passes
 * through writeToParcel and CREATOR unchanged and alone decides equals and hashCode, so two
 * instances with the same placeholder compare equal. The no-argument and mask constructors both
 * end in the one-string constructor.
 */
package app.road.args;

import android.os.Parcel;

import androidx.fragment.app.Fragment;
import app.fragments.AboutFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AboutScreen extends Screen {
   public final String placeholder;
   public static final Creator<AboutScreen> CREATOR = new Creator<AboutScreen>() {
      public AboutScreen createFromParcel(Parcel parcel) {
         return new AboutScreen(parcel.readString());
      }

      public AboutScreen[] newArray(int size) {
         return new AboutScreen[size];
      }
   };

   public AboutScreen() {
      this("");
   }

   public AboutScreen(String placeholder) {
      super();
      this.placeholder = placeholder;
   }

   // Bit 0 of defaultsMask selects the empty default placeholder.
   public AboutScreen(String placeholder, int defaultsMask) {
      // Mask 2 leaves bit 0 clear and keeps the passed placeholder, while mask 3 sets it and gives
      // "".
      this((defaultsMask & 1) != 0 ? "" : placeholder);
   }

   @Override
   public String getTitle() {
      return "About us";
   }

   @Override
   public Fragment createFragment() {
      return new AboutFragment();
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AboutScreen)) {
         return false;
      } else {
         AboutScreen screen = (AboutScreen)other;
         // Intrinsics.areEqual also treats two null placeholders as equal.
         return Intrinsics.areEqual(this.placeholder, screen.placeholder);
      }
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("AboutScreen(placeholder=");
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
