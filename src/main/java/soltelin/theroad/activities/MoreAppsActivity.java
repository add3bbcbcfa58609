/*
 * Shows a two-column grid of other apps under a banner ad, built once in onCreate from the
 * app_names and app_links string arrays. Both arrays go to MoreAppsAdapter together with the
 * RecyclerView's context. The theme comes from UserPrefs as in the main screen, and both the
 * toolbar's up button and back finish the activity.
 */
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MoreAppsActivity extends AppCompatActivity {
  public UserPrefs userPrefs;

  @Override
  public void onBackPressed() {
    // The activity's own back runs before finish(), so back always closes this screen.
    getOnBackPressedDispatcher().onBackPressed();
    this.finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    UserPrefs prefs = new UserPrefs(this);
    this.userPrefs = prefs;
    if (prefs == null) {
      Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
      throw null;
    }

    // The comparison is case-sensitive; any theme value other than the light name, including null,
    // falls back to the dark theme, and it is applied before setContentView so the layout uses it.
    this.setTheme(StringsKt.equals(prefs.getTheme(), this.getString(R.string.theme_light), false) ? R.style.AppTheme : R.style.DarkTheme);
    this.setContentView(R.layout.activity_recyclerview);
    View toolbarView = this.findViewById(R.id.toolbar);
    Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(R.id.toolbar)");
    Toolbar mToolbar = (Toolbar) toolbarView;
    this.getDelegate().setSupportActionBar(mToolbar);
    View titleView = mToolbar.findViewById(R.id.toolbar_title);
    Intrinsics.checkNotNullExpressionValue(titleView, "mToolbar.findViewById(R.id.toolbar_title)");
    TextView toolbarTitleView = (TextView) titleView;
    toolbarTitleView.setText("Get More Apps");
    toolbarTitleView.setTextColor(ContextCompat.getColor(this, R.color.white));
    ActionBar actionBar = this.getSupportActionBar();
    Intrinsics.checkNotNull(actionBar);
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    // Home-as-up shows the ic_home_up drawable; pressing it arrives in onOptionsItemSelected as
    // android.R.id.home.
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayShowHomeEnabled(true);
    actionBar.setHomeAsUpIndicator(R.drawable.ic_home_up);
    // The Mobile Ads SDK is initialized before the banner in the layout loads a request built with
    // no extra options.
    MobileAds.initialize(this);
    View adViewView = this.findViewById(R.id.adView);
    Intrinsics.checkNotNullExpressionValue(adViewView, "findViewById(R.id.adView)");
    AdView adView = (AdView) adViewView;
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
    adView.loadAd(adRequestBuilder.build());

    String[] appNamesArray = this.getResources().getStringArray(R.array.app_names);
    Intrinsics.checkNotNullExpressionValue(appNamesArray, "resources.getStringArray(R.array.app_names)");
    // Arrays.asList wraps each array as a fixed-size list backed by that array, and names and
    // links are passed to the adapter as two separate lists.
    List<String> appNames = Arrays.asList(appNamesArray);
    String[] appLinksArray = this.getResources().getStringArray(R.array.app_links);
    Intrinsics.checkNotNullExpressionValue(appLinksArray, "resources.getStringArray(R.array.app_links)");
    List<String> appLinks = Arrays.asList(appLinksArray);

    View recyclerViewView = this.findViewById(R.id.recyclerview_main);
    Intrinsics.checkNotNullExpressionValue(recyclerViewView, "findViewById(R.id.recyclerview_main)");
    RecyclerView recyclerView = (RecyclerView) recyclerViewView;
    // A span count of 2 lays the app cards out two per row.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    Context context = recyclerView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    recyclerView.setAdapter(new MoreAppsAdapter(context, appNames, appLinks));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Only the up button is handled here: it finishes the activity, and the superclass result is
    // still returned for every item.
    if (item.getItemId() == android.R.id.home) {
      this.finish();
    }

    return super.onOptionsItemSelected(item);
  }
}
