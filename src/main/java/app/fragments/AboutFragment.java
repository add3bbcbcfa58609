package app.fragments;

import soltelin.theroad.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import app.prefs.UserPrefs;

/*
The fragment holding layout info about the app
 */
public final class AboutFragment extends BaseFragment {

    public static final int DEFAULT_POSITION = 0;
    public UserPrefs userPrefs;

    @Override
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_about, container, false);

        Context context = j();
        // Throws when the fragment has no context; the listeners rely on userPrefs being set here.
        UserPrefs userPrefs = context == null ? null : new UserPrefs(context);
        e.i.b.e_2.c(userPrefs);
        this.userPrefs = userPrefs;

        // These ids must exist in fragment_about, otherwise the casts or setText calls fail.
        View versionView = rootView.findViewById(R.id.tv_app_ver);
        TextView tvAppVer = (TextView) versionView;

        View themeView = rootView.findViewById(R.id.themeBtn);
        Button themeButton = (Button) themeView;

        View aboutView = rootView.findViewById(R.id.abtBtn);
        Button aboutBtn = (Button) aboutView;

        View moreAppsView = rootView.findViewById(R.id.moreBtn);
        Button moreAppsBtn = (Button) moreAppsView;

        tvAppVer.setText("version 88 build 10.0.a");

        themeButton.setOnClickListener(new ThemeDialogListener(this));
        aboutBtn.setOnClickListener(new AboutListener(this));
        moreAppsBtn.setOnClickListener(new MoreAppsListener(this));


        return rootView;
    }

    /**
     * Asks the user to restart so the saved theme takes effect.
     */
    public final void showRestartDialog() {
        c.b.c.g.a_2 builder = null;

        UserPrefs userPrefs = this.userPrefs;
        if (userPrefs == null) {
            e.i.b.e_2.j("userPrefs");
            throw null;
        }

        // The style choice is the reverse of AboutListener: a saved dark theme gets the default
        // builder, anything else gets DarkDialogTheme.
        if (e.i.b.e_2.a(userPrefs.getTheme(), B(R.string.theme_dark))) {
            Context context = j();
            if (context != null) {
                builder = new c.b.c.g.a_2(context);
            }

        } else {
            Context context = j();
            if (context != null) {
                builder = new c.b.c.g.a_2(context, R.style.DarkDialogTheme);
            }
        }
        // Throws when there was no context, since the builder is then still null.
        e.i.b.e_2.c(builder);
        AlertController.b_2 params = builder.a;
        params.g = "You need to close and re-open the app to apply the selected theme.";
        params.e = "Restart to Apply Theme";
        params.c = R.mipmap.ic_launcher;
        params.l = true;

        params.h = "Restart";
        // Restart relaunches the app; Cancel keeps the saved theme for the next launch.
        params.i = new RestartListener(this);

        params.j = "Cancel";
        params.k = NoOpDialogListener.INSTANCE;

        builder.b();

    }

}
