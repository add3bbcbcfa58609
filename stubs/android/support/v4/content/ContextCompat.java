// Stand-in for the old support library's ContextCompat (com.android.support is not served), as
// ratingdialog 1.0.8 calls it: it hands on to androidx's ContextCompat.
package android.support.v4.content;

import android.content.Context;

public final class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
