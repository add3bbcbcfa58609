/*
 * Shows the stored labels as a two-column grid of TopicAdapter cards under a banner ad, and
 * darkens the list background when the user's saved theme is the dark one. UserPrefs supplies the
 * theme, and the Room database stays open only long enough to fetch the labels. The recycler's own
 * context feeds both the layout manager and the adapter.
 */
package app.fragments;

import soltelin.theroad.R;
import soltelin.theroad.database.QuizDB;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.cards.TopicAdapter;
import app.prefs.UserPrefs;
import app.quiz.model.Label;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * A fragment representing a list of Items.
 */
public final class RulesFragment extends BaseFragment {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_recylcerview, container, false);

        MobileAds.initialize(getContext());
        AdView mAdView = root.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Stays null when getContext() returns null. The theme check below would then fail when getTheme is
        // called.
        UserPrefs userPrefs = null;
        if (getContext() != null) {
            userPrefs = new UserPrefs(getContext());
        }
        // Built with main-thread queries allowed, so getLabels runs synchronously here; the
        // database is closed right after, before the list reaches the adapter.
        QuizDB quizDatabase = Room.databaseBuilder(requireContext(),
                QuizDB.class, getString(R.string.db_name)).allowMainThreadQueries().build();
        List<Label> quizList = quizDatabase.getQuizDao().getLabels();
        quizDatabase.close();

        RecyclerView quizRecycler = root.findViewById(R.id.recyclerview_main);
        Context context = quizRecycler.getContext();
        quizRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        quizRecycler.setAdapter(new TopicAdapter(context, quizList));

        assert userPrefs != null;
        // The final argument false makes the comparison case-sensitive, so only a stored theme
        // equal to theme_dark character for character switches the background to black_a0; any
        // other value keeps the layout's background.
        if (StringsKt.equals(userPrefs.getTheme(), getString(R.string.theme_dark), false))
            quizRecycler.setBackgroundColor(requireContext().getResources().getColor(R.color.black_a0));
        return root;
    }
}
