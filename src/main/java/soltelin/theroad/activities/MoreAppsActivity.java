package soltelin.theroad.activities;

import app.cards.MoreAppsAdapter;
import app.prefs.UserPrefs;

import soltelin.theroad.R;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.c.j;

import com.google.android.gms.ads.AdView;

import d.e.b.a.a.i;

import e.i.b.e_2;

import java.util.List;

public final class MoreAppsActivity extends j {
  public UserPrefs userPrefs;

  @Override
  public void onBackPressed() {
    // q.a() is called before finish(), so back always closes this screen.
    q.a();
    this.finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    UserPrefs prefs = new UserPrefs(this);
    this.userPrefs = prefs;
    if (prefs == null) {
      e_2.j("userPrefs");
      throw null;
    }

    // The theme must be set before setContentView.
    this.setTheme(e.k.e_2.a(prefs.getTheme(), this.getString(R.string.theme_light), false, 2) ? R.style.AppTheme : R.style.DarkTheme);
    this.setContentView(R.layout.activity_recyclerview);
    View toolbarView = this.findViewById(R.id.toolbar);
    e_2.d(toolbarView, "findViewById(R.id.toolbar)");
    Toolbar mToolbar = (Toolbar) toolbarView;
    this.q().x(mToolbar);
    View titleView = mToolbar.findViewById(R.id.toolbar_title);
    e_2.d(titleView, "mToolbar.findViewById(R.id.toolbar_title)");
    TextView toolbarTitleView = (TextView) titleView;
    // This title is a fixed string, not a string resource.
    toolbarTitleView.setText("Get More Apps");
    toolbarTitleView.setTextColor(c.i.c.a_2.b(this, R.color.white));
    c.b.c.a_2 actionBar = this.r();
    e_2.c(actionBar);
    actionBar.n(16);
    c.b.c.a_2 homeAsUpBar = this.r();
    e_2.c(homeAsUpBar);
    homeAsUpBar.m(true);
    c.b.c.a_2 homeBar = this.r();
    e_2.c(homeBar);
    homeBar.o(true);
    c.b.c.a_2 indicatorBar = this.r();
    e_2.c(indicatorBar);
    indicatorBar.p(R.drawable.ic_home_up);
    c.v.a_2.m(this);
    View adViewView = this.findViewById(R.id.adView);
    e_2.d(adViewView, "findViewById(R.id.adView)");
    i adView = (AdView) adViewView;
    d.e.b.a.a.e_2.a_2 adRequestBuilder = new d.e.b.a.a.e_2.a_2();
    adView.a(new d.e.b.a.a.e_2(adRequestBuilder));

    // App names and app links are read as two separate resource arrays and passed to the adapter
    // in their stored order.
    String[] appNamesArray = this.getResources().getStringArray(R.array.app_names);
    e_2.d(appNamesArray, "resources.getStringArray(R.array.app_names)");
    List appNames = d.e.b.b.a_2.a(appNamesArray);
    String[] appLinksArray = this.getResources().getStringArray(R.array.app_links);
    e_2.d(appLinksArray, "resources.getStringArray(R.array.app_links)");
    List appLinks = d.e.b.b.a_2.a(appLinksArray);

    View recyclerViewView = this.findViewById(R.id.recyclerview_main);
    e_2.d(recyclerViewView, "findViewById(R.id.recyclerview_main)");
    RecyclerView recyclerView = (RecyclerView) recyclerViewView;
    // Items are laid out in a grid with 2 columns.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    Context context = recyclerView.getContext();
    e_2.d(context, "context");
    recyclerView.setAdapter(new MoreAppsAdapter(context, appNames, appLinks));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    e_2.e(item, "item");
    // The toolbar home button closes the activity, but the event is still passed to super.
    if (item.getItemId() == android.R.id.home) {
      this.finish();
    }

    return super.onOptionsItemSelected(item);
  }
}
