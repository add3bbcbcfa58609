/*
 * Hosts the app's single-activity navigation. A simple-stack backstack holds Screen keys, and each
 * state change becomes one fragment transaction in the placeholder frame, with the toolbar title
 * following the top key. onCreate must run first: it applies the saved theme, counts launches,
 * builds the toolbar and the ScreenHolder that onNavigationEvent reads, and then installs the
 * backstack. After that it shows a one-time intro dialog and a rating prompt, and replaces the
 * app's database file with a fresh copy from the assets. The options menu pushes the about screen,
 * and back goes to the backstack first.
 */
package soltelin.theroad.activities;

import app.road.args.AboutScreen;
import app.road.args.HighwayCodeScreen;
import app.road.args.Screen;
import app.fragments.ScreenHolder;
import app.prefs.UserPrefs;
import app.quiz.ui.ConfirmIntroClickListener;
import app.quiz.ui.MainActivityHolder;

import soltelin.theroad.R;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.zhuinden.simplestack.Backstack;
import com.zhuinden.simplestack.History;
import com.zhuinden.simplestack.SimpleStateChanger;
import com.zhuinden.simplestack.StateChange;
import com.zhuinden.simplestack.navigator.Navigator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Iterator;

public final class MainActivity extends AppCompatActivity implements SimpleStateChanger.NavigationHandler {
  public static final int DEFAULT_INDEX = 0;
  /**
   * Created in onCreate before the backstack is installed; onNavigationEvent throws if a state
   * change arrives while it is still null.
   */
  public ScreenHolder fragmentStateChanger;
  /**
   * Holds the shared preferences used for the theme, the launch count and the intro flag; it is
   * set at the very start of onCreate.
   */
  public UserPrefs userPrefs;

  @Override
  public void onNavigationEvent(StateChange stateChange) {
    Intrinsics.checkNotNullParameter(stateChange, "stateChange");

    ScreenHolder fragmentStateChanger = this.fragmentStateChanger;
    if (fragmentStateChanger == null) {
      Intrinsics.throwUninitializedPropertyAccessException("fragmentStateChanger");
      throw null;
    }

    FragmentManager fm = fragmentStateChanger.fragmentManager;
    // Pending transactions are flushed first so that findFragmentByTag below sees fragments added
    // by the previous state change.
    fm.executePendingTransactions();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.disallowAddToBackStack();
    // Direction 1 is forward and -1 is backward, each with mirrored slide animations; any other
    // value, such as 0 for the first state, sets no custom animation.
    int direction = stateChange.getDirection();
    int enter;
    int exit;
    if (direction == 1) {
      enter = R.anim.slide_in_from_right;
      exit = R.anim.slide_out_to_left;
      transaction.setCustomAnimations(enter, exit, enter, exit);
    } else if (direction == -1) {
      enter = R.anim.slide_in_from_left;
      exit = R.anim.slide_out_to_right;
      transaction.setCustomAnimations(enter, exit, enter, exit);
    }
    // Example: going from [HighwayCode] to [HighwayCode, About], the highway code fragment stays
    // in the new history and is detached, while About has no fragment and is created and added;
    // going back, the About fragment is removed and the detached highway code fragment is attached
    // again.
    History<Object> previousState = stateChange.getPreviousKeys();
    History<Object> newState = stateChange.getNewKeys();

    for (Object previous : previousState) {
      Screen previousKey = (Screen) previous;
      String previousKeyName = previousKey.toString();
      // Fragments are looked up by the key's toString, which is also the tag they are added with,
      // so that string has to differ between keys in one history.
      Fragment fragment = fragmentStateChanger.fragmentManager.findFragmentByTag(previousKeyName);
      if (fragment != null) {
        // A previous fragment is handled one way when its key has left the new history and another
        // way when it is still present and not yet detached.
        if (!newState.contains(previousKey)) {
          transaction.remove(fragment);
        } else if (!fragment.isDetached()) {
          transaction.detach(fragment);
        }
      }
    }

    Iterator newKeys = newState.iterator();

    while (newKeys.hasNext()) {
      Screen nextKey = (Screen) newKeys.next();
      String nextKeyName = nextKey.toString();

      Fragment fragmentToAdd = fragmentStateChanger.fragmentManager.findFragmentByTag(nextKeyName);

      // Only the top key of the new history is added or changed. Other surviving keys are only
      // affected when their fragment exists and is not detached.
      if (!nextKey.equals(stateChange.topNewKey())) {
        if (fragmentToAdd != null && !fragmentToAdd.isDetached()) {
          transaction.detach(fragmentToAdd);
        }
      } else if (fragmentToAdd != null) {
        // When the existing fragment is being removed, a fresh fragment replaces it, and continue
        // skips the detached check for it.
        if (fragmentToAdd.isRemoving()) {
          Fragment newFragment = nextKey.createFragment();
          // The key is stored in the arguments under FRAGMENT_KEY, added to any arguments the
          // screen's createFragment already set.
          Bundle args = newFragment.getArguments() != null ? newFragment.getArguments() : new Bundle();
          args.putParcelable("FRAGMENT_KEY", nextKey);
          newFragment.setArguments(args);
          transaction.replace(R.id.placeholder_frame, newFragment, nextKeyName);
          continue;
        }

        if (fragmentToAdd.isDetached()) {
          transaction.attach(fragmentToAdd);
        }
      } else {
        // A top key with no fragment yet gets a new one, which is added.
        Fragment newFragment = nextKey.createFragment();
        Bundle args = newFragment.getArguments() != null ? newFragment.getArguments() : new Bundle();
        args.putParcelable("FRAGMENT_KEY", nextKey);
        newFragment.setArguments(args);
        transaction.add(R.id.placeholder_frame, newFragment, nextKeyName);
      }
    }

    // commitAllowingStateLoss lets the transaction commit even after the activity state was saved,
    // where commit would throw; such a change may then be lost on restore.
    transaction.commitAllowingStateLoss();
    Object topKey = stateChange.topNewKey();
    Intrinsics.checkNotNullExpressionValue(topKey, "stateChange.topNewKey<Screen>()");
    Screen key = (Screen) topKey;
    // The title always follows the current top key, so it updates on forward, backward and initial
    // state changes alike.
    TextView toolbarTitleView = findViewById(R.id.toolbar_title);
    toolbarTitleView.setText(key.getTitle());
  }

  @Override
  public void onBackPressed() {
    // The backstack goes back one screen; with a single screen left, the activity's own back runs.
    if (!Navigator.onBackPressed(this)) {
      getOnBackPressedDispatcher().onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Everything runs inside one try so that checked exceptions from the asset and file streams
    // leave onCreate through rethrow without being wrapped.
    try {
      super.onCreate(savedInstanceState);
      this.userPrefs = new UserPrefs(this);

      // The theme is chosen before setContentView so the inflated layout uses it; any stored value
      // other than the light theme name gives the dark theme.
      String prefs = this.userPrefs.getTheme();
      if (Intrinsics.areEqual(prefs, this.getString(R.string.theme_light))) {
        this.setTheme(R.style.AppTheme);
      } else {
        this.setTheme(R.style.DarkTheme);
      }

      UserPrefs launchPrefs = this.userPrefs;
      if (launchPrefs == null) {
        Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
        throw null;
      }
      SharedPreferences.Editor editor = launchPrefs.prefs.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "sharedPref.edit()");
      // Example: a stored count of 4 is written back as 5, and a missing count is read as 0 and
      // written as 1; commit writes synchronously.
      editor.putInt("launch_count", launchPrefs.prefs.getInt("launch_count", 0) + 1);
      editor.commit();
      this.setContentView(R.layout.activity_main);
      View toolbarView = this.findViewById(R.id.toolbar);
      Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(R.id.toolbar)");
      Toolbar mToolbar = (Toolbar) toolbarView;
      this.getDelegate().setSupportActionBar(mToolbar);
      View titleView = mToolbar.findViewById(R.id.toolbar_title);
      Intrinsics.checkNotNullExpressionValue(titleView, "mToolbar.findViewById(R.id.toolbar_title)");
      TextView toolbarTitleView = (TextView) titleView;
      // This app name shows only until the backstack installs, when onNavigationEvent replaces it
      // with the top key's title.
      toolbarTitleView.setText(this.getString(R.string.app_name));
      toolbarTitleView.setTextColor(ContextCompat.getColor(this, R.color.white));
      ActionBar actionBar = this.getSupportActionBar();
      Intrinsics.checkNotNull(actionBar);
      // Only the custom view is shown, so the toolbar's own TextView stands in for the default
      // title.
      actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
      // The container id must match the placeholder_frame used in every transaction in
      // onNavigationEvent.
      this.fragmentStateChanger = new ScreenHolder(this.getSupportFragmentManager(), R.id.placeholder_frame);

      FrameLayout containerView = this.findViewById(R.id.placeholder_frame);
      // The backstack starts with exactly one key, the highway code screen. Installing it with
      // this activity as the navigation handler runs onNavigationEvent with direction 0, so the
      // initial screen shows with no slide animations.
      History<Object> keys = History.of(new HighwayCodeScreen(null, 1));
      Navigator.configure().setStateChanger(new SimpleStateChanger(this)).install(this, containerView, keys);

      UserPrefs introPrefs = this.userPrefs;
      if (introPrefs == null) {
        Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
        throw null;
      }
      // The intro shows on every creation until the stored intro_shown value is exactly "yes"; a
      // missing value is read as "no".
      if (!Intrinsics.areEqual(introPrefs.prefs.getString("intro_shown", "no"), "yes")) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.check_box_dialog);
        // Not cancelable, so back presses and outside touches do not close the dialog.
        dialog.setCancelable(false);
        Button acceptButton = dialog.findViewById(R.id.intro_accept);
        // The checkbox goes into a Ref holder that the accept listener receives along with this
        // activity and the dialog.
        Ref.ObjectRef checkboxRef = new Ref.ObjectRef<>();
        checkboxRef.element = dialog.findViewById(R.id.checkbox);
        TextView titleTextView = dialog.findViewById(R.id.intro_tile);
        TextView infoView = dialog.findViewById(R.id.intro_info);
        Intrinsics.checkNotNull(titleTextView);
        titleTextView.setText(this.getString(R.string.intro_title));
        Intrinsics.checkNotNull(infoView);
        infoView.setText(this.getString(R.string.intro_info));
        Intrinsics.checkNotNull(acceptButton);
        acceptButton.setOnClickListener(new ConfirmIntroClickListener(checkboxRef, this, dialog));
        dialog.show();
      }

      // The builder gets a session count of 5, the accent color, the store link and a submit
      // callback bound to this activity, and show() is called on every creation.
      RatingDialog.Builder ratingBuilder = new RatingDialog.Builder(this);
      ratingBuilder.session(5);
      ratingBuilder.ratingBarColor(R.color.colorAccent);
      ratingBuilder.playstoreUrl(this.getString(R.string.gps_link));
      ratingBuilder.onRatingBarFormSumbit(new MainActivityHolder(this));
      ratingBuilder.build().show();

      String path = this.getString(R.string.db_name);
      Intrinsics.checkNotNullExpressionValue(path, "getString(R.string.db_name)");
      Intrinsics.checkNotNullParameter(this, "context");
      Intrinsics.checkNotNullParameter(path, "dbName");
      // The file at the db_name path and a file named quiz in the databases folder are both
      // deleted, so each creation starts from the asset copy.
      File databaseFile = this.getDatabasePath(path);
      if (databaseFile.exists()) {
        databaseFile.delete();
      }

      File oldDatabaseFile = this.getDatabasePath("quiz");
      if (oldDatabaseFile.exists()) {
        oldDatabaseFile.delete();
      }

      // mkdirs creates the databases folder when it is missing, since FileOutputStream cannot
      // create a file in a folder that does not exist.
      databaseFile.getParentFile().mkdirs();
      InputStream input = this.getAssets().open("databases/" + path);
      Intrinsics.checkNotNullExpressionValue(input, "context.assets.open(\"databases/$dbName\")");
      FileOutputStream output = new FileOutputStream(databaseFile);
      byte[] buffer = new byte[1024];
      int length;

      // read returns -1 at end of stream, which ends the loop; each chunk of up to 1024 bytes is
      // written and logged.
      while ((length = input.read(buffer)) > 0) {
        output.write(buffer, 0, length);
        Log.d("Copy Database Class", "copying database...");
      }

      output.flush();
      output.close();
      input.close();
      Log.d("Copy Database Class", "database copy complete");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // The settings item navigates to the about screen through the backstack, which runs
    // onNavigationEvent with the forward slide; the superclass result is returned for every item.
    if (item.getItemId() == R.id.action_settings) {
      Intrinsics.checkParameterIsNotNull(this, "$this$backstack");
      Backstack backstack = Navigator.getBackstack(this);
      Intrinsics.checkExpressionValueIsNotNull(backstack, "Navigator.getBackstack(this)");
      backstack.goTo(new AboutScreen(null, 1));
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    MenuInflater inflater = this.getMenuInflater();
    inflater.inflate(R.menu.main_menu, menu);
    // Returning true makes the inflated main menu show.
    return true;
  }

  // rethrows the checked exceptions of the database copy unchanged
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original Throwable is thrown as is and callers
    // need no throws clause; the RuntimeException return type only lets them write throw
    // rethrow(...), and nothing is ever returned.
    throw (T) thrown;
  }
}
