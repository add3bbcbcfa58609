/*
 * Builds the home screen: a banner ad, four quiz statistics read from QuizPrefs, a random study
 * tip and four tappable areas. Each area gets its own listener object constructed with this
 * fragment, so the listener can reach the fragment when a tap arrives. The view fields are filled
 * in onCreateView and stay null until it runs.
 */
package app.fragments;

import soltelin.theroad.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.prefs.QuizPrefs;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public final class MainFragment extends BaseFragment {
    public View rootView;
    public LinearLayout quizDetailsLayout;
    public LinearLayout llRules, llSigns, llQuiz;
    public QuizPrefs quizPrefs;
    public TextView qCardAttempts, qCardComplete, qCardPasses, qCardBest;
    public static final int startIndex = 0;
    public final int tipCount = 14;
    /**
     * Chosen once per fragment instance, when the fields are initialized, so the tip stays the
     * same if the view is rebuilt for the same instance. With tipCount 14 and startIndex 0 this is
     * nextInt(15) + 0, an index from 0 to 14, so test_tips must hold at least 15 strings for the
     * lookup in onCreateView to stay in range.
     */
    public final int tipIndex = new Random().nextInt(tipCount - startIndex + 1) + startIndex;
    public TextView tipText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main, container, false);
        MobileAds.initialize(getContext());
        AdView mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The preferences are only opened here; the result is not used.
        requireContext().getSharedPreferences("share_pref", Context.MODE_PRIVATE);
        quizPrefs = new QuizPrefs(requireContext());
        llRules = rootView.findViewById(R.id.ll_rules);
        llSigns = rootView.findViewById(R.id.ll_signs);
        llQuiz = rootView.findViewById(R.id.ll_quiz);
        qCardAttempts = rootView.findViewById(R.id.qCard_attempts);
        qCardComplete = rootView.findViewById(R.id.qCard_complete);
        qCardPasses = rootView.findViewById(R.id.qCard_passes);
        qCardBest = rootView.findViewById(R.id.qCard_best);
        tipText = rootView.findViewById(R.id.card_tip_tv);
        // Each statistic is shown as a fixed label plus the stored value, for example "Total
        // Attempts - 7".
        qCardAttempts.setText("Total Attempts - " + quizPrefs.getAttempts());
        qCardComplete.setText("Completed - " + quizPrefs.getCompleteAttempts());
        qCardPasses.setText("Passes - " + quizPrefs.getPasses());
        qCardBest.setText("Best Score - " + quizPrefs.getHighScore());
        quizDetailsLayout = rootView.findViewById(R.id.quiz_details_linear_layout);
        quizDetailsLayout.setOnClickListener(new FirstActionListener(this));
        llRules.setOnClickListener(new ThirdActionListener(this));
        llSigns.setOnClickListener(new FourthActionListener(this));
        llQuiz.setOnClickListener(new SecondActionListener(this));

        tipText.setText(getResources().getStringArray(R.array.test_tips)[tipIndex]);

        return rootView;
    }
}
