/*
 * Describes a signs reader destination for one category, holding its name and numeric id. The
 * title is fixed, and createFragment returns a new RoadSignFragment without passing either field.
 * The Parcel layout is the string followed by the int, and CREATOR reads them in that order, so
 * reordering one side breaks restoration. equals requires both fields to match, and hashCode mixes
 * them.
 */
package app.road.args;

import android.os.Parcel;

import androidx.fragment.app.Fragment;
import app.fragments.RoadSignFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SignsReaderScreen extends Screen {
   public final String category;
   public final int categoryId;
   public static final Creator<SignsReaderScreen> CREATOR = new Creator<SignsReaderScreen>() {
      public SignsReaderScreen createFromParcel(Parcel parcel) {
         // Must read the string before the int, matching writeToParcel.
         return new SignsReaderScreen(parcel.readString(), parcel.readInt());
      }

      public SignsReaderScreen[] newArray(int size) {
         return new SignsReaderScreen[size];
      }
   };

   public SignsReaderScreen() {
      this("", 0);
   }

   public SignsReaderScreen(String category, int categoryId) {
      super();
      this.category = category;
      this.categoryId = categoryId;
   }

   @Override
   public String getTitle() {
      return "Highway Code";
   }

   @Override
   public Fragment createFragment() {
      return new RoadSignFragment();
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SignsReaderScreen)) {
         return false;
      } else {
         SignsReaderScreen screen = (SignsReaderScreen)other;
         return Intrinsics.areEqual(this.category, screen.category) && this.categoryId == screen.categoryId;
      }
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("SignsReaderScreen(category=");
      builder.append(this.category).append(", categoryId=").append(this.categoryId);
      builder.append(')');
      return builder.toString();
   }

   public int hashCode() {
      // "b" with id 5 gives 98 * 31 + 5 = 3043, and the default "" with id 0 gives 0.
      return this.category.hashCode() * 31 + this.categoryId;
   }

   public void writeToParcel(Parcel out, int flags) {
      out.writeString(this.category);
      out.writeInt(this.categoryId);
   }
}
