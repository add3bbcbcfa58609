/*
 * Describes the quiz category picker destination as a parcelable value titled "Select Category".
 * createFragment returns a new CategoryFragment each time and passes it nothing. The placeholder
 * string is the only field: writeToParcel writes it and CREATOR reads it back through the
 * one-string constructor. Equality and hashCode depend on that string alone, so default instances
 * are interchangeable.
 */
package app.road.args;

import android.os.Parcel;

import androidx.fragment.app.Fragment;
import app.fragments.CategoryFragment;
import kotlin.jvm.internal.Intrinsics;

public final class QuizSectionsScreen extends Screen {
   public final String placeholder;
   public static final Creator<QuizSectionsScreen> CREATOR = new Creator<QuizSectionsScreen>() {
      public QuizSectionsScreen createFromParcel(Parcel parcel) {
         return new QuizSectionsScreen(parcel.readString());
      }

      public QuizSectionsScreen[] newArray(int size) {
         return new QuizSectionsScreen[size];
      }
   };

   public QuizSectionsScreen() {
      this("");
   }

   public QuizSectionsScreen(String placeholder) {
      super();
      this.placeholder = placeholder;
   }

   // Bit 0 of defaultsMask selects the empty default placeholder.
   public QuizSectionsScreen(String placeholder, int defaultsMask) {
      // With mask 1 the passed placeholder is ignored for "", and with mask 0 it is kept as given.
      this((defaultsMask & 1) != 0 ? "" : placeholder);
   }

   @Override
   public String getTitle() {
      return "Select Category";
   }

   @Override
   public Fragment createFragment() {
      return new CategoryFragment();
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuizSectionsScreen)) {
         return false;
      } else {
         QuizSectionsScreen screen = (QuizSectionsScreen)other;
         return Intrinsics.areEqual(this.placeholder, screen.placeholder);
      }
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("QuizSectionsScreen(placeholder=");
      builder.append(this.placeholder).append(')');
      return builder.toString();
   }

   public int hashCode() {
      // An empty placeholder hashes to 0, so every default instance shares that hash.
      return this.placeholder.hashCode();
   }

   public void writeToParcel(Parcel out, int flags) {
      out.writeString(this.placeholder);
   }
}
