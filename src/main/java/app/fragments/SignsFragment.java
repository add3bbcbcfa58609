/*
 * Shows the stored notes as a two-column grid of SignAdapter cards under a banner ad, following
 * the same steps as the topic list. It reads the theme from UserPrefs, loads the notes from Room
 * on the calling thread and closes the database. It then binds the adapter and switches to a dark
 * background when the theme matches.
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

import app.cards.SignAdapter;
import app.prefs.UserPrefs;
import app.quiz.model.Note;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * A fragment representing a list of Items.
 */
public final class SignsFragment extends BaseFragment {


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

        // Stays null when getContext() returns null, and the getTheme call below then fails.
        UserPrefs userPrefs = null;
        if (getContext() != null) {
            userPrefs = new UserPrefs(getContext());
        }
        // allowMainThreadQueries lets getNotes return the full list synchronously inside
        // onCreateView; the list is already in memory when close is called below.
        QuizDB quizDatabase = Room.databaseBuilder(requireContext(),
                QuizDB.class, getString(R.string.db_name)).allowMainThreadQueries().build();
        List<Note> quizList = quizDatabase.getQuizDao().getNotes();
        quizDatabase.close();

        RecyclerView quizRecycler = root.findViewById(R.id.recyclerview_main);
        // Two spans lay the sign cards out in two columns, so nine notes fill five rows with one
        // card in the last.
        quizRecycler.setLayoutManager(new GridLayoutManager(quizRecycler.getContext(), 2));
        Context context = quizRecycler.getContext();
        quizRecycler.setAdapter(new SignAdapter(context, quizList));

        assert userPrefs != null;
        // Case-sensitive match against the theme_dark string; a match paints the recycler
        // black_a0, otherwise the background from the layout stays.
        if (StringsKt.equals(userPrefs.getTheme(), getString(R.string.theme_dark), false))
            quizRecycler.setBackgroundColor(requireContext().getResources().getColor(R.color.black_a0));
        return root;
    }
}
