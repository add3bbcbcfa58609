/*
 * Shows the road signs of one category one at a time, each with a title, body text, a picture from
 * the app assets and a progress bar. onCreateView takes the category id and name from the fragment
 * arguments, loads all signs for that id through the Room DAO, reads the position stored for the
 * category in UserPrefs and renders that sign with showCurrentSign. showCurrentSign picks an asset
 * folder from the category name and passes the full path to loadSignBitmap. The previous and next
 * listeners are given this fragment and can reach its public list, index and views.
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
import app.quiz.model.SettingsText;
import app.road.args.SignsReaderScreen;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Creates a reader fragment
 * that helps to explore the road signs for each category list
 */
public final class RoadSignFragment extends BaseFragment {
    public ImageView imageView;
    public TextView titleView, textView;
    public Button nextButton, prevButton;


    public QuizDB db;

    public UserPrefs userPrefs;


    /**
     * signCount is the size of roadSigns; currentIndex is a zero-based position into that list and
     * must lie between 0 and signCount - 1 whenever showCurrentSign runs.
     */
    public int signCount, currentIndex;
    public String category;
    public static final int DEFAULT_INDEX = 0;

    public List<SettingsText> roadSigns;
    public SettingsText roadSign;

    public RoundCornerProgressBar progressBar;
    public int categoryId = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.signs_fragment_reader, container, false);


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


        categoryId = ((SignsReaderScreen) getFragmentArgs()).categoryId;
        category = ((SignsReaderScreen) getFragmentArgs()).category;

        // The query runs synchronously in onCreateView, which is why main-thread queries are
        // allowed. Because the whole list is kept in memory, the database is closed immediately.
        roadSigns =  db.getQuizDao().getRoadSigns(categoryId);
        db.close();
        signCount = roadSigns.size();

        //initialize progressBar
        progressBar = rootView.findViewById(R.id.progress_bar);
        // The maximum equals the sign count, so a progress of currentIndex + 1 reaches the maximum
        // on the last sign; for example, index 9 of 10 signs gives 10 of 10.
        progressBar.setMax(signCount);
        progressBar.setProgressColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        progressBar.setProgressBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_grey_50));

        // The key is the category name with spaces replaced by underscores and then lowercased, so
        // "Warning Signs" reads the key "warning_signs".
        currentIndex = userPrefs.getCurrentIndex(category.replace(' ', '_').toLowerCase());

        showCurrentSign();

        //setup click listeners
        prevButton.setOnClickListener(new PreviousQuizListener(this));
        nextButton.setOnClickListener(new NextQuizListener(this));

        return rootView;
    }

    public final void showCurrentSign() {

        // This throws if currentIndex is outside the list, including when the category has no
        // signs.
        roadSign = roadSigns.get(currentIndex);
        titleView.setText(roadSign.title);
        textView.setText(roadSign.body);

        //progress
        progressBar.setProgress(currentIndex + 1);


        Bitmap b;
        String fileName;
        // The name must match a case exactly, including capitals and spaces. For any other name no
        // case runs, and the image view keeps whatever bitmap it already showed. The cases differ
        // only in the folder that is joined to the subtitle, so "Class A Signs" with subtitle
        // "a.png" gives "images/warning signs/a.png".
        switch (category) {
            case "Regulatory Signs":
                fileName = "images/regulatory/" + roadSign.subtitle;
                b = loadSignBitmap(fileName);
                imageView.setImageBitmap(b);
                break;

            case "Warning Signs":
                fileName = "images/warnings/" + roadSign.subtitle;
                b = loadSignBitmap(fileName);
                imageView.setImageBitmap(b);
                break;

            case "Class A Signs":
                fileName = "images/warning signs/" + roadSign.subtitle;
                b = loadSignBitmap(fileName);
                imageView.setImageBitmap(b);
                break;

            case "Class B Signs":
                fileName = "images/orders signs/" + roadSign.subtitle;
                b = loadSignBitmap(fileName);
                imageView.setImageBitmap(b);
                break;

            case "Class C Signs":
                fileName = "images/informative signs/" + roadSign.subtitle;
                b = loadSignBitmap(fileName);
                imageView.setImageBitmap(b);
                break;

            case "Temporary Signs":
                fileName = "images/temp work signs/" + roadSign.subtitle;
                b = loadSignBitmap(fileName);
                imageView.setImageBitmap(b);
                break;

            case "Directional Signs":
                fileName = "images/dir signs/" + roadSign.subtitle;
                b = loadSignBitmap(fileName);
                imageView.setImageBitmap(b);
                break;

            case "Information Signs":
                fileName = "images/info_signs/" + roadSign.subtitle;
                b = loadSignBitmap(fileName);
                imageView.setImageBitmap(b);
                break;

            case "Traffic Signals":
                fileName = "images/traffic lights/" + roadSign.subtitle;
                b = loadSignBitmap(fileName);
                imageView.setImageBitmap(b);
                break;

            case "Carriageway Markings":
                fileName = "images/carriageways/" + roadSign.subtitle;
                b = loadSignBitmap(fileName);
                imageView.setImageBitmap(b);

                break;

            case "Police Signals":
                fileName = "images/police/" + roadSign.subtitle;
                b = loadSignBitmap(fileName);
                imageView.setImageBitmap(b);

                break;
        }
    }

    /**
     * Opens the path relative to the assets root and decodes it. The try-with-resources closes the
     * stream whether or not decoding succeeds.
     */
    public final Bitmap loadSignBitmap(String fileName) {
        Bitmap b = null;
        AssetManager assetManager = requireContext().getAssets();
        // get input stream
        try (InputStream ims = assetManager.open(fileName)) {

            b = BitmapFactory.decodeStream(ims);

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return b;
    }

    /**
     * Shows a short toast at the centre of the screen instead of the default position.
     */
    public final void showToast(String s) {
        Toast t = Toast.makeText(requireContext(), s, Toast.LENGTH_SHORT);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }
}
