/*
 * Shows a finished quiz for review, one question at a time. onCreate applies the saved theme, sets
 * up the toolbar and a banner ad, opens the Room database and parses the stored result list from
 * preferences. showQuestion then draws the entry at currentIndex. It combines that result's
 * question, correct answer and chosen answer with the image and extra info looked up in the
 * database by the result's id, and moves the progress bar. The Next button's listener is given
 * this activity, and currentIndex, totalCount and resultsList are public fields it can reach.
 */
package soltelin.theroad.activities

import soltelin.theroad.R
import soltelin.theroad.database.QuizDB
import app.quiz.model.ResultItem
import app.quiz.model.ResultList
import app.quiz.ui.NextQuestionClickListener
import app.prefs.QuizPrefs
import app.prefs.UserPrefs
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.room.Room
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.gson.GsonBuilder
import java.io.IOException

class ResultsAnalysisActivity : AppCompatActivity() {
    lateinit var themePrefs: UserPrefs

    lateinit var quizPrefs: QuizPrefs
    lateinit var db: QuizDB

    lateinit var progressBar: RoundCornerProgressBar

    lateinit var questionNumber: TextView
    lateinit var questionTv: TextView
    lateinit var answer: TextView
    lateinit var yourAnswer: TextView
    lateinit var explanation: TextView
    lateinit var imageView: ImageView
    lateinit var btnAnswer: Button
    lateinit var questionIcon: ImageView

    /**
     * Index into resultsList of the entry on screen. It starts at 0 and must stay below
     * totalCount, or showQuestion fails on the list lookup.
     */
    @JvmField var currentIndex = 0
    /**
     * Set from resultsList.size in onCreate, and also used as the progress bar's maximum.
     */
    @JvmField var totalCount = 0
    lateinit var resultsList: List<ResultItem>


    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        themePrefs = UserPrefs(this)
        val theme = themePrefs.theme
        // The theme is applied before setContentView so the layout inflates with the chosen style.
        // Any value other than the light theme string selects the dark theme.
        if (theme.equals(getString(R.string.theme_light))) {
            setTheme(R.style.AppTheme)
        } else {
            setTheme(R.style.DarkTheme)
        }

        setContentView(R.layout.activity_result_analysis)

        val mToolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(mToolbar)

        val title: TextView = mToolbar.findViewById(R.id.toolbar_title)
        title.text = "Quiz Results"
        title.setTextColor(ContextCompat.getColor(this, R.color.white))
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_home_up)

        MobileAds.initialize(this)

        val adView: AdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // Main-thread queries are allowed because showQuestion calls the DAO directly on the UI
        // thread each time a question is shown.
        db = Room.databaseBuilder(this, QuizDB::class.java, getString(R.string.db_name))
                .allowMainThreadQueries()
                .build()

        quizPrefs = QuizPrefs(this)

        // This reads the finished quiz stored as ResultList JSON under "quiz_result". The list of
        // results drives everything shown on this screen.
        val scoreResultsJson = quizPrefs.prefs.getString("quiz_result", null).toString()
        val gson = GsonBuilder().create()
        val savedResults = gson.fromJson<ResultList>(scoreResultsJson, ResultList::class.java)

        resultsList = savedResults.results
        totalCount = resultsList.size

        progressBar = findViewById(R.id.progress_bar)
        // With max equal to the result count and progress set to currentIndex + 1, ten results
        // show 1/10 on the first entry and a full bar at index 9.
        progressBar.max = totalCount.toFloat()
        progressBar.progressColor = ContextCompat.getColor(this, R.color.colorAccent)
        progressBar.progressBackgroundColor = ContextCompat.getColor(this, R.color.blue_grey_50)

        questionNumber = findViewById(R.id.question_number)
        questionTv = findViewById(R.id.question)
        answer = findViewById(R.id.answer)
        yourAnswer = findViewById(R.id.your_answer)
        explanation = findViewById(R.id.explanation)
        imageView = findViewById(R.id.imageView)
        btnAnswer = findViewById(R.id.btn_next)
        questionIcon = findViewById(R.id.question_icon)

        // This runs only after every view and the database are assigned, because showQuestion
        // reads all of these lateinit fields.
        showQuestion()
        btnAnswer.setOnClickListener(NextQuestionClickListener(this))

    }

    fun showQuestion() {
        questionNumber.text = "Question ${resultsList[currentIndex].id}"
        // The !! throws if the database has no question with this result's id.
        val question = db.quizDao.getQuestion(resultsList[currentIndex].id)!!
        val imagePath = question.image
        // The string "none" marks a question without an image. Any other value is a path under the
        // databases folder of the assets, so an image value of q5.png loads databases/q5.png.
        if (imagePath == "none") {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            val assetName = "databases/$imagePath"
            imageView.setImageBitmap(getBitmapFromAsset(this, assetName))
        }
        val info = db.quizDao.getQuestionInfo(resultsList[currentIndex].id)
        // The same "none" marker means the question has no extra info, so placeholder text is
        // shown instead.
        if (info == "none") {
            explanation.text = "No further Info"
        } else explanation.text = info
        questionTv.text = resultsList[currentIndex].question
        answer.text = resultsList[currentIndex].answer
        yourAnswer.text = resultsList[currentIndex].suggestedAnswer

        // The result's isCorrect flag picks both the mark icon and the colour of the user's
        // answer.
        if (resultsList[currentIndex].isCorrect) {
            questionIcon.setImageResource(R.drawable.goodmark)
            yourAnswer.setTextColor(resources.getColor(R.color.green_900))
        } else {
            questionIcon.setImageResource(R.drawable.badmark)
            yourAnswer.setTextColor(resources.getColor(R.color.red_900))
        }

        progressBar.progress = (currentIndex + 1).toFloat()
    }

    // Decodes an image from the app's assets; returns null when it cannot be opened.
    private fun getBitmapFromAsset(context: Context, fileName: String): Bitmap? {
        val assetManager = context.assets
        return try {
            val stream = assetManager.open(fileName)
            // use closes the stream even if decoding throws. decodeStream returns null for data it
            // cannot decode, so the image view may receive a null bitmap.
            stream.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow ends the activity. The superclass result is still returned
            // for every item.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
