/*
 * Shows a bundled HTML unit page in a WebView, with a banner ad and a preloaded interstitial ad.
 * onCreate applies the saved theme, counts the unit and loads the asset named by the intent extra.
 * onBackPressed first steps back through the WebView history; on leaving, it uses the unit count
 * to decide whether to open the other-apps screen and show the interstitial.
 */
package soltelin.theroad.activities;

import soltelin.theroad.R;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.prefs.UserPrefs;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class WebViewActivity extends AppCompatActivity {

    public UserPrefs userPrefs;
    public InterstitialAd interstitialAd;
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userPrefs = new UserPrefs(this);
        // Light theme only when the stored theme equals the light theme key
        setTheme(StringsKt.equals(userPrefs.getTheme(), getString(R.string.theme_light), false) ? R.style.AppTheme : R.style.DarkTheme);

        // Comes after setTheme so the layout is inflated with the chosen theme.
        setContentView(R.layout.activity_webview);

        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_id));
        AdView banner = findViewById(R.id.adView);
        AdRequest.Builder bannerRequest = new AdRequest.Builder();
        banner.loadAd(bannerRequest.build());

        // Loaded on open so it has time to be ready by the time the user leaves.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.fs_ad_id));
        AdRequest.Builder interRequest = new AdRequest.Builder();
        interstitialAd.loadAd(interRequest.build());

        // Counted before any back press, so onBackPressed sees a total that includes this unit.
        userPrefs.addUnit();

        String unit = "file:///android_asset/web/" + getIntent().getStringExtra(getString(R.string.unit)) + ".html";

        WebView webView = (WebView) findCachedViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        ((WebView) findCachedViewById(R.id.webView)).getSettings().setSupportZoom(false);
        ((WebView) findCachedViewById(R.id.webView)).loadUrl(unit);
    }

    @Override
    public void onBackPressed() {
        // Back moves through pages inside the WebView first; the activity closes only from the
        // first page.
        if (((WebView) findCachedViewById(R.id.webView)).canGoBack()) {
            ((WebView) findCachedViewById(R.id.webView)).goBack();
        } else {
            // Every fifth unit shows the other apps screen
            if (userPrefs.getUnits() % 5 == 0) startActivity(new Intent(this, MoreAppsActivity.class));

            // Every seventh unit shows the interstitial, if it is ready
            if (userPrefs.getUnits() % 7 == 0) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Log.d(WebViewActivity.class.getName(), "The interstitial wasn't loaded yet.");
                }
            }

            // At a count of 35 both the other-apps screen and the interstitial fire; the activity
            // finishes either way.
            finish();
        }
    }

    // Looks up a view once and keeps it for later calls
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null result is cached too, so a missing id is looked up again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
