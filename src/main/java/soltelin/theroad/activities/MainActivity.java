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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import c.b.c.j;
import c.l.b.c0;
import c.l.b.k0;
import c.l.b.m;

import d.f.a.d_2;
import d.f.a.g;
import d.f.a.o;
import d.f.a.q;
import d.f.a.r;
import d.f.a.t;

import e.i.b.e_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MainActivity extends j implements r.a_2 {
  public static final int DEFAULT_INDEX;
  public ScreenHolder fragmentStateChanger;
  public UserPrefs userPrefs;

  @Override
  public void h(d.f.a.s stateChange) {
    e_2.e(stateChange, "stateChange");

    ScreenHolder fragmentStateChanger = this.fragmentStateChanger;
    if (fragmentStateChanger == null) {
      e_2.j("fragmentStateChanger");
      throw null;
    }

    c0 fm = fragmentStateChanger.fragmentManager;
    // Pending transactions are run first so that the lookups by tag below see the current
    // fragments.
    fm.C(true);
    fm.J();
    c0 fm2 = fragmentStateChanger.fragmentManager;
    c.l.b.a_2 transaction = new c.l.b.a_2(fm2);
    transaction.c();
    // Direction 1 slides forward, -1 slides back, and any other value, such as 0 at startup, keeps
    // the transaction's default animations.
    int direction = stateChange.c;
    int enter;
    int exit;
    if (direction == 1) {
      enter = R.anim.slide_in_from_right;
      exit = R.anim.slide_out_to_left;
      transaction.b = enter;
      transaction.c_4 = exit;
      transaction.d_4 = enter;
      transaction.e = exit;
    } else if (direction == -1) {
      enter = R.anim.slide_in_from_left;
      exit = R.anim.slide_out_to_right;
      transaction.b = enter;
      transaction.c_4 = exit;
      transaction.d_4 = enter;
      transaction.e = exit;
    }
    g previousState = stateChange.a(stateChange.a);
    g newState = stateChange.b();

    // Fragments are found by the key's toString(), so each Screen must give a unique and stable
    // string.
    for (Object previous : previousState) {
      Screen previousKey = (Screen) previous;
      String previousKeyName = previousKey.toString();
      m fragment = fragmentStateChanger.fragmentManager.I(previousKeyName);
      if (fragment != null) {
        // A previous fragment is handled one way when its key has left the new history and another
        // way when it is still present and its L flag is false.
        if (!newState.m.contains(previousKey)) {
          transaction.m(fragment);
        } else if (!fragment.L) {
          transaction.f(fragment);
        }
      }
    }

    Iterator newKeys = newState.iterator();

    while (newKeys.hasNext()) {
      Object next = newKeys.next();
      Screen nextKey = (Screen) next;
      String nextKeyName = nextKey.toString();

      m fragmentToAdd = fragmentStateChanger.fragmentManager.I(nextKeyName);

      // Only the top key of the new history is added or changed. Other surviving keys are only
      // affected when their fragment exists with L false.
      if (!nextKey.equals(stateChange.c())) {
        if (fragmentToAdd != null && !fragmentToAdd.L) {
          transaction.f(fragmentToAdd);
        }
      } else if (fragmentToAdd != null) {
        // When the existing fragment's x flag is set, a fresh fragment is built and passed mode 2,
        // and continue skips the L check for it.
        if (fragmentToAdd.x) {
          m newFragment = nextKey.createFragment();
          // Reuses any arguments createFragment already set, so they are kept alongside
          // "FRAGMENT_KEY".
          Bundle args = newFragment.r != null ? newFragment.r : new Bundle();
          args.putParcelable("FRAGMENT_KEY", nextKey);
          newFragment.n0(args);
          transaction.g(R.id.placeholder_frame, newFragment, nextKeyName, 2);
          continue;
        }

        if (fragmentToAdd.L) {
          transaction.b(new k0.a_2(7, fragmentToAdd));
        }
      } else {
        // A top key with no fragment yet gets a new one, passed mode 1.
        m newFragment = nextKey.createFragment();
        Bundle args = newFragment.r != null ? newFragment.r : new Bundle();
        args.putParcelable("FRAGMENT_KEY", nextKey);
        newFragment.n0(args);
        transaction.g(R.id.placeholder_frame, newFragment, nextKeyName, 1);
      }
    }

    transaction.e(true);
    // The toolbar title follows the new top key after the transaction is issued.
    Object keyobj = stateChange.c();
    e_2.d(keyobj, "stateChange.topNewKey<Screen>()");
    Screen key = (Screen) keyobj;
    View found = findViewById(R.id.toolbar_title);
    TextView toolbarTitleView = (TextView) found;
    toolbarTitleView.setText(key.getTitle());
  }

  @Override
  public void onBackPressed() {
    d.f.a.a_2 backstack = d.e.b.b.a_2.l(this);
    d.f.a.j manager = backstack.g_3;
    if (manager == null) {
      throw new IllegalStateException("A backstack must be set up before navigation.");
    }
    boolean isEmpty = manager.f();
    int useDefaultPop = 1;
    if (!isEmpty) {
      g history = backstack.c();
      Object topKey;
      // When the history is empty, topKey is null and the back press goes straight to q.a().
      if (history.isEmpty()) {
        topKey = null;
      } else {
        topKey = history.get(history.size() - 1);
      }
      if (topKey != null) {
        o stateManager = backstack.i;
        stateManager.d_4.clear();
        o.d_2 registry = stateManager.c;
        registry.getClass();
        LinkedHashSet scopeTags = new LinkedHashSet<>();
        Set keySet = registry.a.keySet();
        ArrayList decoratedKeys = new ArrayList<>(keySet);
        // Scans from the newest registry entry back to the first one whose key equals the top key.
        // index is -1 when no entry matches.
        int index = decoratedKeys.size() - 1;
        while (true) {
          if (index < 0) {
            index = -1;
            break;
          }
          Object entryKey = ((o.c_2) decoratedKeys.get(index)).a;
          if (entryKey != null && entryKey.equals(topKey)) {
            break;
          }
          index--;
        }
        if (index >= 0) {
          // The condition position >= index holds only on the first pass, so exactly one entry is
          // read.
          for (int position = index; position >= index; position--) {
            o.c_2 entry = (o.c_2) decoratedKeys.get(position);
            if (!entry.d_4) {
              if (!entry.e) {
                // The entry's own scope is skipped when its e flag is set. Parent scopes are added
                // in reverse order. The LinkedHashSet keeps the first insertion order and drops
                // repeats.
                scopeTags.add(entry.b);
              }
              List parentScopes = entry.c;
              ArrayList reversedScopes = new ArrayList<>(parentScopes);
              Collections.reverse(reversedScopes);
              scopeTags.addAll(reversedScopes);
            }
          }
        }
        ArrayList orderedTags = new ArrayList<>(scopeTags);
        int serviceHandled;
        result: {
          unhandled: {
            handledByService: {
              try {
                // offer the back event to the scoped services, newest first
                for (String tag : (ArrayList<String>) orderedTags) {
                  Set services = stateManager.c.b(tag).a();
                  ArrayList serviceList = new ArrayList<>(services);
                  // Services within a scope are offered the event newest first.
                  for (int serviceIndex = serviceList.size() - 1; serviceIndex >= 0; serviceIndex--) {
                    Object value = ((Map.Entry) serviceList.get(serviceIndex)).getValue();
                    if (value instanceof q.b_2) {
                      q.b_2 backHandler = (q.b_2) value;
                      // Each handler is offered the event at most once per back press, even when
                      // it is registered under several scopes.
                      if (!stateManager.d_4.containsKey(backHandler)) {
                        stateManager.d_4.put(backHandler, Boolean.TRUE);
                        if (backHandler.a()) {
                          break handledByService;
                        }
                      }
                    }
                  }
                }
                break unhandled;
              } finally {
                // The offered set is cleared even if a handler throws, so the next back press
                // starts fresh.
                stateManager.d_4.clear();
              }
            }
            // serviceHandled is 1 only when a handler's a() returned true. Finishing the loop
            // reaches break unhandled and sets it to 0.
            serviceHandled = 1;
            break result;
          }
          serviceHandled = 0;
        }
        if (serviceHandled == 0) {
          d.f.a.j currentManager = backstack.g_3;
          currentManager.a();
          if (!currentManager.f()) {
            // With two or more keys, the last key is dropped and the shorter history is set with
            // direction -1. With a single key, q.a() is called instead.
            if (currentManager.d_4.size() > 1) {
              g.a_2 builder = g.b(currentManager.h());
              builder.d();
              currentManager.d(builder.b(), -1, true, false);
            } else {
              useDefaultPop = 0;
            }
          }
        }
      } else {
        useDefaultPop = 0;
      }
    }
    if (useDefaultPop == 0) {
      q.a();
    }
  }

  /**
   * Runs on every creation, including recreation after a configuration change, so everything below
   * repeats each time.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      this.userPrefs = new UserPrefs(this);

      // The theme must be chosen before setContentView inflates the layout. Any stored value other
      // than the light-theme string falls back to the dark theme.
      String prefs = this.userPrefs.getTheme();
      if (e_2.a(prefs, this.getString(R.string.theme_light))) {
        this.setTheme(R.style.AppTheme);
      } else {
        this.setTheme(R.style.DarkTheme);
      }

      UserPrefs launchPrefs = this.userPrefs;
      if (launchPrefs == null) {
        e_2.j("userPrefs");
        throw null;
      }
      // The launch count goes up by one on every onCreate, so a rotation counts as another launch.
      // commit() writes synchronously, so the new count is stored before the layout is inflated.
      SharedPreferences.Editor editor = launchPrefs.prefs.edit();
      e_2.d(editor, "sharedPref.edit()");
      editor.putInt("launch_count", launchPrefs.prefs.getInt("launch_count", 0) + 1);
      editor.commit();
      this.setContentView(R.layout.activity_main);
      View toolbarView = this.findViewById(R.id.toolbar);
      e_2.d(toolbarView, "findViewById(R.id.toolbar)");
      Toolbar mToolbar = (Toolbar) toolbarView;
      this.q().x(mToolbar);
      View titleView = mToolbar.findViewById(R.id.toolbar_title);
      e_2.d(titleView, "mToolbar.findViewById(R.id.toolbar_title)");
      TextView toolbarTitleView = (TextView) titleView;
      toolbarTitleView.setText(this.getString(R.string.app_name));
      toolbarTitleView.setTextColor(c.i.c.a_2.b(this, R.color.white));
      c.b.c.a_2 actionBar = this.r();
      e_2.c(actionBar);
      actionBar.n(16);
      // Built after setContentView so the placeholder frame already exists for fragment
      // transactions.
      this.fragmentStateChanger = new ScreenHolder(ScreenHolder.fragmentManager.o, R.id.placeholder_frame);

      d.f.a.c_2 keyFilter = new d.f.a.c_2();
      d_2 keyParceler = new d_2();
      d.f.a.e_2 clearStrategy = new d.f.a.e_2();
      LinkedList<d.f.a.a_2.c_2> completionListeners = new LinkedList<>();
      r stateChanger = new r(this);
      FrameLayout containerView = (FrameLayout) this.findViewById(R.id.placeholder_frame);
      // The backstack starts with exactly one key, the highway code screen. The null check below
      // and keys.isEmpty() can only fail if this array changes.
      HighwayCodeScreen[] initialKeys = {new HighwayCodeScreen(null, 1)};
      int historyState = g.l;
      for (int keyIndex = 0; keyIndex < 1; keyIndex++) {
        if (initialKeys[keyIndex] == null) {
          throw new IllegalArgumentException("Cannot provide `null` as a key!");
        }
      }
      g keys = g.b(Arrays.asList(initialKeys)).b();
      if (containerView == null) {
        throw new IllegalArgumentException("Container cannot be null!");
      }
      if (keys.isEmpty()) {
        throw new IllegalArgumentException("Initial keys cannot be null!");
      }

      // The host fragment is looked up by tag, so a recreated activity reuses the existing host
      // and its backstack instead of building a second one.
      d.f.a.u.a_2 backstackHost = (d.f.a.u.a_2) this.getFragmentManager().findFragmentByTag("NAVIGATOR_BACKSTACK_HOST");
      if (backstackHost == null) {
        backstackHost = new d.f.a.u.a_2();
        // executePendingTransactions attaches the new host immediately, before its fields are
        // assigned and read below.
        this.getFragmentManager().beginTransaction().add(backstackHost, "NAVIGATOR_BACKSTACK_HOST").commit();
        this.getFragmentManager().executePendingTransactions();
      }
      backstackHost.l_2 = stateChanger;
      backstackHost.m = keyFilter;
      backstackHost.n = keyParceler;
      backstackHost.o_2 = clearStrategy;
      backstackHost.p = completionListeners;
      backstackHost.q = false;
      backstackHost.t = containerView;
      backstackHost.s = keys;
      // The backstack is set up only on the first creation of the host. Later creations keep its
      // history and only replace the state changer and container fields above.
      if (backstackHost.r == null) {
        d.f.a.a_2 newBackstack = new d.f.a.a_2();
        backstackHost.r = newBackstack;
        d.f.a.c_2 filter = backstackHost.m;
        d.f.a.j existingManager = newBackstack.g_3;
        // existingManager comes from a freshly created backstack, so these "set before setup"
        // checks cannot fire here.
        if (existingManager != null) {
          throw new IllegalStateException("Custom key filter should be set before calling `setup()`");
        }
        if (filter == null) {
          throw new IllegalArgumentException("The key filter cannot be null!");
        }
        newBackstack.d_4 = filter;
        d_2 parceler = backstackHost.n;
        if (existingManager != null) {
          throw new IllegalStateException("Custom key parceler should be set before calling `setup()`");
        }
        if (parceler == null) {
          throw new IllegalArgumentException("The key parceler cannot be null!");
        }
        newBackstack.e = parceler;
        d.f.a.a_2.d_2 strategy = backstackHost.o_2;
        if (existingManager != null) {
          throw new IllegalStateException("Custom state clear strategy should be set before calling `setup()`");
        }
        if (strategy == null) {
          throw new IllegalArgumentException("The state clear strategy cannot be null!");
        }
        newBackstack.f = strategy;
        List initialHistory = backstackHost.s;
        d.f.a.j newManager = new d.f.a.j(initialHistory);
        newBackstack.g_3 = newManager;
        newManager.g = newBackstack;
        d.f.a.a_2.c_2 completionListener = newBackstack.c;
        if (completionListener == null) {
          throw new IllegalArgumentException("Null completion listener cannot be added!");
        }
        newManager.a();
        newManager.i.add(completionListener);
        // Extra completion listeners are registered after the backstack's own listener, so they
        // are notified after it in registration order.
        for (d.f.a.a_2.c_2 listener : backstackHost.p) {
          d.f.a.j listenerManager = backstackHost.r.g_3;
          if (listenerManager == null) {
            throw new IllegalStateException("A backstack must be set up before a state change completion listener is added to it.");
          }
          if (listener == null) {
            throw new IllegalArgumentException("StateChangeCompletionListener cannot be null!");
          }
          listenerManager.a();
          listenerManager.i.add(listener);
        }
        // Navigation state saved by the host is restored only when the backstack is first built.
        Bundle savedState = backstackHost.u;
        if (savedState != null) {
          backstackHost.r.a((d.f.b.a_2) savedState.getParcelable("NAVIGATOR_STATE_BUNDLE"));
        }
      }

      d.f.a.a_2 backstack = backstackHost.r;
      t hostStateChanger = backstackHost.l_2;
      d.f.a.j manager = backstack.g_3;
      if (manager == null) {
        throw new IllegalStateException("You must call `setup()` before calling `setStateChanger()`.");
      }
      // Runs before the new state changer is attached.
      if (manager.e()) {
        backstack.g_3.g();
      }
      backstack.j = hostStateChanger;
      if (hostStateChanger != null) {
        backstack.k = true;
        // Attaching a non-null state changer triggers a state change with direction 0, so h() runs
        // with no slide animations and shows the initial screen.
        backstack.g_3.j(backstack.b, 0);
      }

      UserPrefs introPrefs = this.userPrefs;
      if (introPrefs == null) {
        e_2.j("userPrefs");
        throw null;
      }
      // The dialog appears until "intro_shown" holds exactly "yes". A missing key defaults to
      // "no".
      if (!e_2.a(introPrefs.prefs.getString("intro_shown", "no"), "yes")) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.check_box_dialog);
        // The dialog cannot be cancelled with back or an outside tap, so it closes only through
        // the accept button's listener.
        dialog.setCancelable(false);
        Button acceptButton = (Button) dialog.findViewById(R.id.intro_accept);
        e.i.b.j checkboxRef = new e.i.b.j<>();
        checkboxRef.l = dialog.findViewById(R.id.checkbox);
        TextView titleTextView = (TextView) dialog.findViewById(R.id.intro_tile);
        TextView infoView = (TextView) dialog.findViewById(R.id.intro_info);
        e_2.c(titleTextView);
        titleTextView.setText(this.getString(R.string.intro_title));
        e_2.c(infoView);
        infoView.setText(this.getString(R.string.intro_info));
        e_2.c(acceptButton);
        acceptButton.setOnClickListener(new ConfirmIntroClickListener(checkboxRef, this, dialog));
        dialog.show();
      }

      d.c.a.c_2.a_2 rcb = new d.c.a.c_2.a_2(this);
      rcb.n = 5;
      rcb.j = R.color.colorAccent;
      rcb.e = this.getString(R.string.gps_link);
      rcb.m = new MainActivityHolder(this);
      new d.c.a.c_2(this, rcb).show();

      String path = this.getString(R.string.db_name);
      e_2.d(path, "getString(R.string.db_name)");
      e_2.e(this, "context");
      e_2.e(path, "dbName");
      // The bundled database is deleted and copied again from assets on every onCreate, so any
      // changes written to it do not survive a relaunch.
      File databaseFile = this.getDatabasePath(path);
      if (databaseFile.exists()) {
        databaseFile.delete();
      }

      // Also removes a database file named "quiz" on every launch.
      File oldDatabaseFile = this.getDatabasePath("quiz");
      if (oldDatabaseFile.exists()) {
        oldDatabaseFile.delete();
      }

      // getDatabasePath does not create its directory, and FileOutputStream fails if the parent
      // directory is missing.
      databaseFile.getParentFile().mkdirs();
      InputStream input = this.getAssets().open("databases/" + path);
      e_2.d(input, "context.assets.open(\"databases/$dbName\")");
      FileOutputStream output = new FileOutputStream(databaseFile);
      byte[] buffer = new byte[1024];
      int length;

      // read returns -1 at end of stream, so the loop stops there. A 10,000-byte asset is copied
      // as nine full 1024-byte chunks and one 784-byte chunk, logging once per chunk.
      while ((length = input.read(buffer)) > 0) {
        output.write(buffer, 0, length);
        Log.d("Copy Database Class", "copying database...");
      }

      output.flush();
      output.close();
      input.close();
      Log.d("Copy Database Class", "database copy complete");
    } catch (Throwable thrown) {
      // rethrow lets the checked IOExceptions from the copy leave onCreate unwrapped, even though
      // onCreate declares none.
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    e_2.e(item, "item");
    if (item.getItemId() == R.id.action_settings) {
      e_2.f(this, "$this$backstack");
      d.f.a.a_2 backstack = d.e.b.b.a_2.l(this);
      e_2.b(backstack, "Navigator.getBackstack(this)");
      backstack.e(new AboutScreen(null, 1));
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    e_2.e(menu, "menu");
    MenuInflater inflater = this.getMenuInflater();
    inflater.inflate(R.menu.main_menu, menu);
    return true;
  }

  // rethrows the checked exceptions of the database copy unchanged
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    DEFAULT_INDEX = 0;
  }
}
