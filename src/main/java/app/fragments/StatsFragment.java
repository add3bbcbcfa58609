/*
 * Shows the user's saved progress and quiz counts as plain numbers next to a banner ad.
 * onCreateView inflates fragment_stats, starts the Mobile Ads SDK and loads an ad request into
 * adView. It then builds UserPrefs and QuizPrefs on the fragment's context and writes each stored
 * int into its TextView. The two prefs objects read separate preference files, "share_pref" and
 * "quiz_prefs". Values are read once per view creation, so counts saved while the view exists
 * appear only after it is rebuilt, and any key never written shows 0.
 */
package app.fragments;

import soltelin.theroad.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.prefs.QuizPrefs;
import app.prefs.UserPrefs;

public final class StatsFragment extends BaseFragment {
   public UserPrefs userPrefs;
   public QuizPrefs quizPrefs;
   public View rootView;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.rootView = inflater.inflate(R.layout.fragment_stats, container, false);
      // Runs before the ad is requested below, so the SDK is set up before loadAd.
      MobileAds.initialize(this.getContext());

      // fragment_stats must hold an AdView with id adView; any other view type throws
      // ClassCastException here.
      AdView adView = this.rootView.findViewById(R.id.adView);
      AdRequest.Builder builder = new AdRequest.Builder();
      adView.loadAd(builder.build());
      // requireContext throws IllegalStateException when the fragment is not attached, which stops
      // the prefs reads rather than passing them a null context.
      Context context = this.requireContext();
      this.userPrefs = new UserPrefs(context);
      this.quizPrefs = new QuizPrefs(context);

      ((TextView)this.rootView.findViewById(R.id.tv_road_rules)).setText(String.valueOf(this.userPrefs.prefs.getInt("road_rules_prog", 0)));
      ((TextView)this.rootView.findViewById(R.id.tv_road_signs)).setText(String.valueOf(this.userPrefs.prefs.getInt("road_signs_prog", 0)));
      ((TextView)this.rootView.findViewById(R.id.tv_attempts)).setText(String.valueOf(this.quizPrefs.getAttempts()));
      ((TextView)this.rootView.findViewById(R.id.tv_attempts_complete)).setText(String.valueOf(this.quizPrefs.getCompleteAttempts()));
      ((TextView)this.rootView.findViewById(R.id.tv_passes)).setText(String.valueOf(this.quizPrefs.getPasses()));
      ((TextView)this.rootView.findViewById(R.id.tv_fails)).setText(String.valueOf(this.quizPrefs.prefs.getInt("quiz_fails", 0)));
      ((TextView)this.rootView.findViewById(R.id.tv_best)).setText(String.valueOf(this.quizPrefs.getHighScore()));
      ((TextView)this.rootView.findViewById(R.id.tv_worst)).setText(String.valueOf(this.quizPrefs.prefs.getInt("quiz_score_low", 0)));
      return this.rootView;
   }
}
