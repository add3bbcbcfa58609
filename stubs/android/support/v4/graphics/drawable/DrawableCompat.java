// Stand-in for the old support library's DrawableCompat (com.android.support is not served), as
// ratingdialog 1.0.8 calls it: it hands on to androidx's DrawableCompat.
package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCompat {

    public static void setTint(Drawable drawable, int tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tint);
    }
}
