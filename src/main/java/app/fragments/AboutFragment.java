/*
 * Builds the about screen: it inflates the layout, shows a fixed version string and wires three
 * buttons to listener objects, each of which holds this fragment. onCreateView must run before any
 * listener fires or showRestartDialog is called, because it stores the UserPrefs that the theme
 * and info dialogs read. The theme listeners call showRestartDialog after saving a choice, and its
 * Restart button hands off to RestartListener.
 */
package app.fragments;

import soltelin.theroad.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.prefs.UserPrefs;

import kotlin.jvm.internal.Intrinsics;

/*
The fragment holding layout info about the app
 */
public final class AboutFragment extends BaseFragment {

    public static final int DEFAULT_POSITION = 0;
    public UserPrefs userPrefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_about, container, false);

        Context context = getContext();
        // With no attached context, userPrefs stays null and the check below throws
        // NullPointerException, so the fragment has to be attached by this point.
        UserPrefs userPrefs = context == null ? null : new UserPrefs(context);
        Intrinsics.checkNotNull(userPrefs);
        this.userPrefs = userPrefs;

        TextView tvAppVer = rootView.findViewById(R.id.tv_app_ver);

        Button themeButton = rootView.findViewById(R.id.themeBtn);

        Button aboutBtn = rootView.findViewById(R.id.abtBtn);

        Button moreAppsBtn = rootView.findViewById(R.id.moreBtn);

        tvAppVer.setText("version 88 build 10.0.a");

        themeButton.setOnClickListener(new ThemeDialogListener(this));
        aboutBtn.setOnClickListener(new AboutListener(this));
        moreAppsBtn.setOnClickListener(new MoreAppsListener(this));


        return rootView;
    }

    public final void showRestartDialog() {
        AlertDialog.Builder builder = null;

        // The field is only set in onCreateView; reading it earlier throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        UserPrefs userPrefs = this.userPrefs;
        if (userPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
            throw null;
        }

        // When the stored theme equals theme_dark, the builder takes the context's default style;
        // for any other stored value, null included, it uses DarkDialogTheme.
        if (Intrinsics.areEqual(userPrefs.getTheme(), getString(R.string.theme_dark))) {
            Context context = getContext();
            if (context != null) {
                builder = new AlertDialog.Builder(context);
            }

        } else {
            Context context = getContext();
            if (context != null) {
                builder = new AlertDialog.Builder(context, R.style.DarkDialogTheme);
            }
        }
        Intrinsics.checkNotNull(builder);
        builder.setMessage("You need to close and re-open the app to apply the selected theme.");
        builder.setTitle("Restart to Apply Theme");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setCancelable(true);

        // Restart relaunches through RestartListener; Cancel runs an empty listener, so the saved
        // theme only takes effect at the next launch.
        builder.setPositiveButton("Restart", new RestartListener(this));

        builder.setNegativeButton("Cancel", NoOpDialogListener.INSTANCE);

        builder.show();

    }

}
