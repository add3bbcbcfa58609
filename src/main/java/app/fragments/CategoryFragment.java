/*
 * Builds a two-column grid of quiz categories under a banner ad. When the view is created, it
 * loads an ad into the adView, opens the Room database on the calling thread, reads every category
 * and closes the database. It then hands the list to a SectionAdapter on the recycler from the
 * layout. The list is read anew on each view creation, so changes to the stored categories appear
 * the next time the fragment's view is built.
 */
package app.fragments;

import soltelin.theroad.R;
import soltelin.theroad.database.QuizDB;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.cards.SectionAdapter;
import app.quiz.model.Category;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public final class CategoryFragment extends BaseFragment {

    /**
     * Kept as a field; the database instance is closed once the categories are read.
     */
    public QuizDB quizDatabase;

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
        // The preferences are only opened here; the result is not used.
        requireContext().getSharedPreferences("share_pref", Context.MODE_PRIVATE);

        // allowMainThreadQueries lets the DAO call below run synchronously inside onCreateView;
        // without it Room throws on a main-thread query.
        quizDatabase = Room.databaseBuilder(requireContext(),
                QuizDB.class, getString(R.string.db_name)).allowMainThreadQueries().build();
        List<Category> quizList = quizDatabase.getQuizDao().getCategory();
        quizDatabase.close();
        Log.d("Quiz Activity", "Quiz Number: " +quizList.size());

        RecyclerView quizRecycler = root.findViewById(R.id.recyclerview_main);
        Context context = requireContext();
        // Two spans put the cards in two columns; with five categories this gives rows of 2, 2 and
        // 1.
        quizRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        quizRecycler.setAdapter(new SectionAdapter(quizRecycler.getContext(), quizList));
        return root;
    }
}
