/*
 * Shows a five-face satisfaction picker, turns the tapped face into an even rating and sends it to
 * AppFeedbackViewModel, then reacts to what the view model publishes. onSmileyClick stores the
 * rating and restyles the faces, and handleSubmitClick sends that rating when a network is
 * available. Three LiveData observers map the loading flag to a progress dialog, errors to a
 * logout or a snackbar, and the returned feedback rating to one of two confirmation dialogs.
 * Either dialog ends the screen: No finishes at once, while Yes opens email or the store under
 * request code 11, whose result finishes the activity. Leaving by Back or Skip first submits a
 * rating of 0 if nothing was submitted yet.
 */
package com.zenviro.pitstopcustomerapp.presentation.app_feedback

import com.zenviro.pitstopcustomerapp.R
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import unnamed.CardLayoutBindingBase
import unnamed.BaseActivity
import androidx.core.content.ContextCompat
import unnamed.NetworkUtils
import unnamed.ProgressDialogManager
import unnamed.ViewModelFactory

/**
 * Owns the rating chosen on screen and the submitted flag, and decides from them what is sent to
 * the view model and what happens on leaving.
 */
class AppFeedbackActivity : BaseActivity() {
    /**
     * Holds the last face picked as 2, 4, 6, 8 or 10, from first to fifth face. It stays 0 until a
     * face is tapped, so submitting before any tap sends 0, the same value that Back sends.
     */
    private var rating = 0
    /**
     * Must be set before onCreate reaches initBindingAndViewModel, because reading an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Created through the injected factory and scoped to this activity, so its LiveData survives
     * configuration changes while the observers are attached again in each onCreate.
     */
    lateinit var viewModel: AppFeedbackViewModel
    private lateinit var binding: CardLayoutBindingBase
    /**
     * Empty unless the launching intent carried EXTRA_URL. A non-blank value makes onBackPressed
     * open HomeActivity before leaving.
     */
    private var url: String = ""
    /**
     * Set to true only by a submit attempt made while a network is available. onBackPressed reads
     * it to avoid sending a second rating of 0 after a real one.
     */
    var submitted = false
    /**
     * The order matters: the binding must exist before the click listeners touch it, and the view
     * model must exist before the three observers subscribe to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBindingAndViewModel()
        binding.txvSkip.setOnClickListener { v: View -> handleBackClick(v) }
        binding.btnRateUs.setOnClickListener { v: View -> handleSubmitClick(v) }
        // hasExtra guards the read so that url keeps its empty default when the extra is absent.
        if (intent.hasExtra("EXTRA_URL")) {
            url = intent.getStringExtra("EXTRA_URL").toString()
        }
        // Each observer uses this activity as lifecycle owner, so callbacks only arrive while the
        // activity is started and stop when it is destroyed.
        observeErrors()
        observeSubmitResult()
        observeRating()
    }

    private fun initBindingAndViewModel() {
        // Inflates the layout and sets it as the content view in one step. The generated binding
        // then gives typed access to every view used below.
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_app_feedback
        )
        viewModel = ViewModelProvider(this, factory).get(
            AppFeedbackViewModel::class.java
        )
    }

    private fun observeErrors() {
        // Routes every error the view model emits to handleFeedbackError.
        viewModel.error.observe(this) { error: Throwable ->
            handleFeedbackError(
                error
            )
        }
    }

    private fun observeSubmitResult() {
        // The loading flag drives the progress dialog: true while a request runs, false when it
        // ends.
        viewModel.loading.observe(this) { b: Boolean -> onSubmitResult(b) }
    }

    private fun observeRating() {
        viewModel.feedbackRating.observe(this) { integer: Int -> onRatingResult(integer) }
    }

    /* 1 asks for written feedback, 2 asks for a store review */
    private fun onRatingResult(integer: Int) {
        // Math.abs makes -1 and 1 behave the same, and likewise -2 and 2. Any other value, 0
        // included, shows nothing.
        if (Math.abs(integer) == 1) {
            showNegativeFeedbackDialog()
        } else if (Math.abs(integer) == 2) {
            // The toast appears at the same time as the store dialog, so the user sees both
            // together.
            showToast("Thankyou for your feedback.")
            showPositiveFeedbackDialog()
        }
    }

    private fun onSubmitResult(b: Boolean) {
        processSubmitState(b)
    }

    /**
     * The progress dialog is shown with false passed to ProgressDialogManager and stays up until a
     * false loading value dismisses it.
     */
    private fun processSubmitState(b: Boolean) {
        if (b) {
            ProgressDialogManager.showDialog(this, false)
        } else {
            ProgressDialogManager.dismissDialog()
        }
    }

    private fun handleFeedbackError(throwable: Throwable) {
        // An authentication failure ends the session instead of showing a message. Every other
        // error gets the same generic snackbar.
        if (throwable is AuthenticationException) {
            handleAuthenticationFailure()
        } else {
            showSnackbar("Unable to process your request.\nPlease try after sometime.")
        }
    }

    private fun showSnackbar(msg: String) {
        // Anchored to rootLayout from the binding, so it can only be used after
        // initBindingAndViewModel has run.
        val snackbar = Snackbar.make(
            binding.rootLayout,
            msg,
            Snackbar.LENGTH_SHORT
        )
        snackbar.show()
    }

    private fun handleAuthenticationFailure() {
        // The session-expired flag is written before logging out, so it is already stored when the
        // logout and navigation take place.
        prefs().setSessionExpired(true)
        logoutAndNavigateToWelcome(this)
    }

    private fun showNoConnectionMessage() {
        val msg = resources.getString(R.string.no_internet_connection)
        showSnackbar(msg)
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Skip behaves exactly like the system Back button, including the automatic zero rating.
     */
    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    private fun handleSubmitClick(view: View?) {
        // With no network the rating is not sent and submitted stays false, so a later Back will
        // still send 0.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Set before the call, so even a request that later fails counts as submitted and Back
            // will not send a 0 rating over it.
            submitted = true
            viewModel.submitRating(rating)
        } else {
            showNoConnectionMessage()
        }
    }

    /* Show negative feedback dialog*/
    private fun showNegativeFeedbackDialog() {
        // Not cancelable, so Back and outside touches cannot close it. The user must press Yes or
        // No, and both paths lead to the activity finishing.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.lay_confirm_dialog)
        dialog.setCancelable(false)
        val msgText = dialog.findViewById<TextView>(R.id.txv_description)
        val headingText = dialog.findViewById<TextView>(R.id.txv_title)
        val yesButton = dialog.findViewById<TextView>(R.id.txv_yes)
        val noButton = dialog.findViewById<TextView>(R.id.txv_no)
        // Formatting with a single %s returns the text unchanged, so these assignments simply set
        // fixed labels.
        yesButton.text = String.format("%s", "Yes")
        noButton.text = String.format("%s", "No")
        headingText.text = String.format("%s", "What can we do better?")
        msgText.text = String.format(
            "%s", "We're sorry we could not meet up your expectations. Would you like to write us a message so that we can work upon your feedback and improve the in-app experience?"
        )
        // Yes opens the email composer and No closes the whole screen.
        yesButton.setOnClickListener { view: View? -> sendFeedbackEmail(dialog, view) }
        noButton.setOnClickListener { view: View? -> dismissNegativeDialogAndFinish(dialog, view) }
        dialog.show()
    }

    /* Send feedback email*/
    private fun sendFeedbackEmail(dialog: Dialog, view: View?) {
        // ACTION_SENDTO with a mailto URI limits the handlers to apps that send email, and the
        // chooser lets the user pick one.
        val emailIntent = Intent(
            Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "help@support.example", null
            )
        )
        try {
            // The dialog is dismissed before launching, so if no email app exists only the toast
            // remains and the activity stays open with no dialog.
            dialog.dismiss()
            // Request code 11 makes onActivityResult finish this activity once the email screen
            // returns.
            startActivityForResult(Intent.createChooser(emailIntent, "Send Email"), 11)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show()
        }
    }

    /* Dismiss and finish activity*/
    private fun dismissNegativeDialogAndFinish(dialog: Dialog, view: View?) {
        // Dismissing before finish keeps the dialog from outliving its activity window.
        dialog.dismiss()
        finish()
    }

    private fun showPositiveFeedbackDialog() {
        // Uses the same layout and non-cancelable setup as the negative dialog, with different
        // text and a Yes action that opens the store.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.lay_confirm_dialog)
        dialog.setCancelable(false)
        val msgText = dialog.findViewById<TextView>(R.id.txv_description)
        val headingText = dialog.findViewById<TextView>(R.id.txv_title)
        val yesButton = dialog.findViewById<TextView>(R.id.txv_yes)
        val noButton = dialog.findViewById<TextView>(R.id.txv_no)
        yesButton.text = String.format("%s", "Yes")
        noButton.text = String.format("%s", "No")
        headingText.text = String.format("%s", "Spread the word!")
        msgText.text = String.format(
            "%s", "We're pleased to know that you like our application. Our dedicated team would be super delighted to know this. Can you help us spread the word by sharing your review over PlayStore?"
        )
        yesButton.setOnClickListener { view: View? -> openPlayStore(dialog, view) }
        noButton.setOnClickListener { view: View? -> dismissPositiveDialogAndFinish(dialog, view) }
        dialog.show()
    }

    /* Redirect to playstore*/
    private fun openPlayStore(dialog: Dialog, view: View?) {
        dialog.dismiss()
        val uri = Uri.parse("market://details?id=" + applicationContext.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, and
        // MULTIPLE_TASK allows it to open in a task of its own.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            // Uses request code 11, so returning from the store finishes this screen just as
            // returning from email does.
            startActivityForResult(goToMarket, 11)
        } catch (e: ActivityNotFoundException) {
            // Used when no app handles market URIs: the same package page opens as a web link
            // instead.
            startActivityForResult(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + applicationContext.packageName)
                ),
                11
            )
        }
    }

    /* Request code 11 is used for the email and store screens; close once they return */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked; resultCode and data are ignored, so cancelling the
        // email or store screen also closes this activity.
        if (requestCode == 11) {
            finish()
        }
    }

    /* Dismiss and finish activity*/
    private fun dismissPositiveDialogAndFinish(dialog: Dialog, view: View?) {
        dialog.dismiss()
        finish()
    }

    /* Computes rating based on face item clicked*/
    fun onSmileyClick(view: View) {
        when (view.id) {
            R.id.cv_one_star -> {
                // The message block is revealed on the first tap and stays visible, since no
                // branch hides it again.
                binding.layMessages.visibility = View.VISIBLE
                // Ratings go up in steps of two from face to face, so this first face sends 2 and
                // the fifth sends 10.
                rating = 2
                binding.layStarOne.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_disappointed)
                binding.layStarTwo.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.layStarThree.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.layStarFour.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.layStarFive.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.imvOneStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_disappointed_selected
                    )
                )
                binding.imvTwoStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_dislike
                    )
                )
                binding.imvThreeStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_average
                    )
                )
                binding.imvFourStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_like
                    )
                )
                binding.imvFiveStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_love
                    )
                )
                binding.txvRatingHeader.text = String.format("%s", "Oh, I am totally disappointed!")
                binding.txvRatingHeader.setTextColor(ContextCompat.getColor(this, R.color.feedback_disappointed))
                binding.txvRatingDesc.text = "I am having a horrible experience with\nthis application."
                binding.txvSpreadMessage.text = String.format(
                    "%s", "We're extremely sorry for the inconvenience caused. We would be grateful if you can please share your feedback and we'll surely work on the same."
                )
            }
            R.id.cv_two_star -> {
                binding.layMessages.visibility = View.VISIBLE
                rating = 4
                binding.layStarOne.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.layStarTwo.background = ContextCompat.getDrawable(this, R.drawable.bg_face_dislike)
                binding.layStarThree.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.layStarFour.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.layStarFive.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.imvOneStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_disappointed
                    )
                )
                binding.imvTwoStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_dislike_selected
                    )
                )
                binding.imvThreeStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_average
                    )
                )
                binding.imvFourStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_like
                    )
                )
                binding.imvFiveStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_love
                    )
                )
                binding.txvRatingHeader.text = String.format("%s", "I DON’T like it!")
                binding.txvRatingHeader.setTextColor(ContextCompat.getColor(this, R.color.feedback_dislike))
                binding.txvRatingDesc.text = "I am having a pretty bad experience with\nthis application."
                binding.txvSpreadMessage.text = String.format(
                    "%s", "We're sorry we could not meet your expectations. We would be grateful if you can please share your feedback and we'll surely work on the same."
                )
            }
            R.id.cv_three_star -> {
                binding.layMessages.visibility = View.VISIBLE
                rating = 6
                binding.layStarOne.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.layStarTwo.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.layStarThree.background = ContextCompat.getDrawable(this, R.drawable.bg_face_average)
                binding.layStarFour.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.layStarFive.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.imvOneStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_disappointed
                    )
                )
                binding.imvTwoStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_dislike
                    )
                )
                binding.imvThreeStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_average_selected
                    )
                )
                binding.imvFourStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_like
                    )
                )
                binding.imvFiveStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_love
                    )
                )
                binding.txvRatingHeader.text = String.format("%s", "Its average buddy!")
                binding.txvRatingHeader.setTextColor(ContextCompat.getColor(this, R.color.feedback_average))
                binding.txvRatingDesc.text = "It's an OK app. It didn't really solve\nthe problem seamlessly."
                binding.txvSpreadMessage.text = String.format(
                    "%s", "We're sorry we could not meet your expectations. We would be grateful if you can please share your feedback and we'll surely work on the same."
                )
            }
            R.id.cv_four_star -> {
                binding.layMessages.visibility = View.VISIBLE
                rating = 8
                binding.layStarOne.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.layStarTwo.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.layStarThree.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.layStarFour.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_like)
                binding.layStarFive.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.imvOneStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_disappointed
                    )
                )
                binding.imvTwoStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_dislike
                    )
                )
                binding.imvThreeStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_average
                    )
                )
                binding.imvFourStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_like_selected
                    )
                )
                binding.imvFiveStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_love
                    )
                )
                binding.txvRatingHeader.text = String.format("%s", "I LIKE it!")
                binding.txvRatingHeader.setTextColor(ContextCompat.getColor(this, R.color.feedback_like))
                binding.txvRatingDesc.text = "It's a nice application to have. Looking forward\nto more developments."
                // The fourth and fifth faces share this message, while the first three ask the
                // user for feedback.
                binding.txvSpreadMessage.text = "We’re obliged. Please help us spread the word\nover social media"
            }
            R.id.cv_five_star -> {
                binding.layMessages.visibility = View.VISIBLE
                rating = 10
                binding.layStarOne.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.layStarTwo.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.layStarThree.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                binding.layStarFour.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_face_unselected)
                // The fifth face is the only one highlighted with circle_ring_done instead of a
                // background made for that face.
                binding.layStarFive.background =
                    ContextCompat.getDrawable(this, R.drawable.circle_ring_done)
                binding.imvOneStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_disappointed
                    )
                )
                binding.imvTwoStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_dislike
                    )
                )
                binding.imvThreeStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_average
                    )
                )
                binding.imvFourStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_like
                    )
                )
                binding.imvFiveStar.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_face_love_selected
                    )
                )
                binding.txvRatingHeader.text = String.format("%s", "Oh, I’m in LOVE with it!")
                binding.txvRatingHeader.setTextColor(ContextCompat.getColor(this, R.color.feedback_love))
                binding.txvRatingDesc.text = "I just love it. Its been days since I’ve loved\nany application."
                binding.txvSpreadMessage.text = "We’re obliged. Please help us spread the word\nover social media"
            }
        }
    }

    override fun onBackPressed() {
        // A user who leaves without a successful submit attempt still sends a rating, with the
        // value 0.
        if (!submitted) {
            viewModel.submitRating(0)
        }
        // A blank url leaves navigation to the normal back behavior. Otherwise HomeActivity is
        // started first, and super.onBackPressed then closes this screen on top of it.
        if (StringUtils.isNotBlank(url)) {
            val activityIntent = Intent(this, HomeActivity::class.java)
            startActivity(activityIntent)
        }
        super.onBackPressed()
    }
}
