/*
 * Shows the road rules of one category one at a time, each with a title, body text, an optional
 * picture from the app assets and a progress bar. onCreateView takes the category from the
 * fragment arguments, loads all of its rules through the Room DAO, reads the category's stored
 * position from UserPrefs and renders that rule with showCurrentRule. The previous and next
 * listeners are given this fragment, so they can reach its public list, index and views.
 */
package app.fragments;

import soltelin.theroad.R;
import soltelin.theroad.database.QuizDB;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import androidx.core.content.ContextCompat;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.prefs.UserPrefs;
import app.quiz.model.QuizText;
import app.road.args.RulesReaderScreen;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class RoadRuleFragment extends BaseFragment {
    public ImageView imageView;
    public TextView titleView, textView;
    public Button nextButton, prevButton;


    public QuizDB db;

    public UserPrefs userPrefs;


    /**
     * ruleCount is the size of roadRules; currentIndex is a zero-based position into that list and
     * must lie between 0 and ruleCount - 1 whenever showCurrentRule runs.
     */
    public int ruleCount, currentIndex;
    public String category;
    public static final int DEFAULT_INDEX = 0;

    public List<QuizText> roadRules;
    public QuizText roadRule;

    public RoundCornerProgressBar progressBar;
    public int categoryId = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rules_fragment_reader, container, false);


        MobileAds.initialize(getContext());

        AdView mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        userPrefs = new UserPrefs(requireContext());

        RoomDatabase.Builder<QuizDB> dbBuilder = Room.databaseBuilder(
                requireContext(),
                QuizDB.class, getString(R.string.db_name)
        );
        // allow queries on the main thread
        dbBuilder.allowMainThreadQueries();
        db = dbBuilder.build();

        //findViews
        imageView = rootView.findViewById(R.id.imageView);
        titleView = rootView.findViewById(R.id.title);
        textView = rootView.findViewById(R.id.textView);

        nextButton = rootView.findViewById(R.id.btn_next);
        prevButton = rootView.findViewById(R.id.btn_prev);


        categoryId = ((RulesReaderScreen) getFragmentArgs()).categoryId;
        category = ((RulesReaderScreen) getFragmentArgs()).categoryName;

        // The query runs synchronously inside onCreateView, which is why the builder allows
        // main-thread queries. The whole list is held in memory, so the database can be closed
        // straight afterwards.
        roadRules =  db.getQuizDao().getRoadRules(categoryId);
        db.close();
        ruleCount = roadRules.size();

        //initialize progressBar
        progressBar = rootView.findViewById(R.id.progress_bar);
        // The maximum equals the rule count, so a progress of currentIndex + 1 fills the bar on
        // the last rule.
        progressBar.setMax(ruleCount);
        progressBar.setProgressColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        progressBar.setProgressBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_grey_50));

        // The key is the category name with spaces turned into underscores and then lowercased, so
        // "Two Word" becomes "two_word" and each category has its own key.
        currentIndex = userPrefs.getCurrentIndex(category.replace(' ', '_').toLowerCase());

        showCurrentRule();

        //setup click listeners
        prevButton.setOnClickListener(new PreviousQuestionListener(this));
        nextButton.setOnClickListener(new NextQuestionListener(this));

        return rootView;
    }

    public final void showCurrentRule() {
        textView.setText("Loading Text");

        // This throws if currentIndex is out of range, including when the category has no rules.
        roadRule = roadRules.get(currentIndex);
        titleView.setText(roadRule.title);
        textView.setText(roadRule.body);

        //progress
        progressBar.setProgress(currentIndex + 1);


        // A subtitle of exactly "none" marks a rule with no picture and collapses the image view.
        // Any other subtitle is a file name under images/ in the assets.
        if ("none".equals(roadRule.subtitle)) {
            imageView.setVisibility(View.GONE);
        } else {
            // load bitmap from assets
            imageView.setVisibility(View.VISIBLE);
            Bitmap b = null;
            String fileName = "images/" + roadRule.subtitle;
            AssetManager assetManager = requireContext().getAssets();
            // get input stream
            try (InputStream ims = assetManager.open(fileName)) {

                b = BitmapFactory.decodeStream(ims);

            } catch(IOException ex) {
                ex.printStackTrace();
            }
            imageView.setImageBitmap(b);
        }
    }

    public final void showToast(String s) {
        Toast t = Toast.makeText(requireContext(), s, Toast.LENGTH_SHORT);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }
}
