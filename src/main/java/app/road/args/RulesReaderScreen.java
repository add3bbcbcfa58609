/*
 * Describes a rules reader destination for one category, carrying its name and numeric id. The
 * title is fixed, and createFragment returns a new RoadRuleFragment without passing either value
 * to it. writeToParcel writes the name and then the id, and CREATOR reads them back in that same
 * order, so the two must change together. Equality needs both fields to match.
 */
package app.road.args;

import android.os.Parcel;

import androidx.fragment.app.Fragment;
import app.fragments.RoadRuleFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RulesReaderScreen extends Screen {
   public final String categoryName;
   public final int categoryId;
   public static final Creator<RulesReaderScreen> CREATOR = new Creator<RulesReaderScreen>() {
      public RulesReaderScreen createFromParcel(Parcel parcel) {
         // Read order must mirror writeToParcel, string first and then int.
         return new RulesReaderScreen(parcel.readString(), parcel.readInt());
      }

      public RulesReaderScreen[] newArray(int size) {
         return new RulesReaderScreen[size];
      }
   };

   public RulesReaderScreen() {
      this("", 0);
   }

   public RulesReaderScreen(String categoryName, int categoryId) {
      super();
      this.categoryName = categoryName;
      this.categoryId = categoryId;
   }

   @Override
   public String getTitle() {
      return "Highway Code";
   }

   @Override
   public Fragment createFragment() {
      return new RoadRuleFragment();
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RulesReaderScreen)) {
         return false;
      } else {
         RulesReaderScreen screen = (RulesReaderScreen)other;
         return Intrinsics.areEqual(this.categoryName, screen.categoryName) && this.categoryId == screen.categoryId;
      }
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("RulesReaderScreen(categoryName=");
      builder.append(this.categoryName).append(", categoryId=").append(this.categoryId);
      builder.append(')');
      return builder.toString();
   }

   public int hashCode() {
      // "a" with id 2 hashes to 97 * 31 + 2 = 3009, and the default "" with id 0 hashes to 0.
      return this.categoryName.hashCode() * 31 + this.categoryId;
   }

   public void writeToParcel(Parcel out, int flags) {
      out.writeString(this.categoryName);
      out.writeInt(this.categoryId);
   }
}
