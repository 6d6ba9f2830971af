/*
 * Screen where the user confirms their email with a six-digit code. It sends a code on start
 * unless stored preferences say one was already sent. It then reacts to four LiveData streams of
 * VerifyEmailViewModel: countdown ticks drive the resend timer, loading toggles a progress dialog,
 * errors become toasts or a logout, and verified customer details close the screen. initBinding
 * must run before the listeners and observers, since they all use binding and viewModel.
 */
package com.zenviro.pitstopcustomerapp.presentation.account.verify_email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.zenviro.pitstopcustomerapp.R
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException
import com.zenviro.pitstopcustomerapp.exceptions.InvalidOtpException
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import unnamed.ActivityVerifyEmailBinding
import unnamed.BaseActivity
import unnamed.NetworkUtils.isNetworkAvailable
import unnamed.ProgressDialogManager
import androidx.core.content.ContextCompat
import unnamed.ViewModelFactory
import androidx.databinding.DataBindingUtil

class VerifyEmailActivity : BaseActivity() {

    /**
     * Length in seconds of the resend window; it matches the 60 second limit checked in
     * VerifyEmailViewModel.
     */
    private val TIMER_MAX = 60L
    private lateinit var binding: ActivityVerifyEmailBinding
    private lateinit var viewModel: VerifyEmailViewModel
    @Inject lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()

        binding.toolbar.setNavigationOnClickListener(this::onNavigateUpClicked)
        binding.emailText.text = prefs().getEmail()

        binding.otpEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            // The button is enabled only at exactly six characters, so five or seven typed
            // characters keep it disabled and grey.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.length==6){
                    binding.verifyButton.isEnabled = true
                    binding.verifyButton.setTextColor(ContextCompat.getColor(this@VerifyEmailActivity,R.color.colorWhite))
                } else {
                    binding.verifyButton.isEnabled = false
                    binding.verifyButton.setTextColor(ContextCompat.getColor(this@VerifyEmailActivity,R.color.disableGrey))
                }
            }
        })

        binding.resendLink.setOnClickListener(this::onResendClicked)
        binding.verifyButton.setOnClickListener(this::onVerifyClicked)

        observeTimer()
        observeLoading()
        observeErrors()
        observeVerified()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including returns from the background, so the preference flag is
        // what stops a second code from being requested.
        if(!prefs().isOtpSent())
            requestOtp()
    }

    override fun onDestroy() {
        // Clears the stored flag that onResendTick sets while the countdown runs.
        prefs().setTimerRunning(false)
        super.onDestroy()
    }

    private fun initBinding(){
        binding = DataBindingUtil.setContentView(this,R.layout.activity_verify_email)
        viewModel = ViewModelProvider(this, viewModelFactory).get(VerifyEmailViewModel::class.java)
    }

    private fun observeTimer(){
        viewModel.elapsedSeconds.observe(this) { onResendTick(it) }
    }

    private fun observeLoading(){
        viewModel.loading.observe(this) { onLoadingChanged(it) }
    }

    private fun observeVerified(){
        viewModel.customerDetails.observe(this) { onEmailVerified(it) }
    }

    private fun observeErrors(){
        viewModel.error.observe(this) { onError(it) }
    }


    private fun onResendTick(second: Long){

        // Turns elapsed seconds into the remaining count: tick 0 shows 60, tick 45 shows 15, and
        // tick 60 swaps the countdown for the resend button.
        if(second>=TIMER_MAX){
            showResendDisabled()
        } else {

            val timerText = (TIMER_MAX-second).toString()
            prefs().setTimerRunning(true)

            binding.countdownHint.visibility = View.VISIBLE
            binding.verifyButton.visibility = View.VISIBLE
            binding.countdownContainer.visibility = View.VISIBLE
            binding.resendButton.visibility = View.GONE
            binding.countdownText.text = timerText

        }
    }

    private fun showResendDisabled(){
        binding.countdownContainer.visibility = View.GONE
        binding.resendButton.visibility = View.VISIBLE
    }

    private fun requestOtp(){

        // With no connection the no-internet view replaces the toolbar; a later successful request
        // shows the toolbar again.
        if(isNetworkAvailable(this)) {
            binding.toolbar.visibility = View.VISIBLE
            viewModel.sendOtp()
        } else {
            showNoInternet()
        }

    }

    private fun onVerificationSuccess(){
        showToast("Email Verified")
        finish()
    }

    private fun onLoadingChanged(loading: Boolean){
        setProgressVisible(loading)
    }

    /**
     * Only the arrival of details matters here; their content is ignored and the screen closes
     * with a toast.
     */
    private fun onEmailVerified(customerDetails: CustomerDetails) {
        onVerificationSuccess()
    }

    private fun onError(e: Throwable){
        // Invalid codes keep the user on the screen, an authentication failure marks the session
        // expired and logs out, and anything else gets a generic toast.
        if(e is InvalidOtpException){
            showToast("Invalid Otp")
        } else if (e is AuthenticationException) {
            redirectToLogin()
        } else {
            showToast("Something went wrong")
        }
    }


    private fun showNoInternet(){
        binding.noInternetView.visibility = View.VISIBLE
        binding.toolbar.visibility = View.GONE
    }

    private fun setProgressVisible(visible: Boolean) {
        if(visible) ProgressDialogManager.showDialog(this,false)
        else ProgressDialogManager.dismissDialog()
    }

    private fun redirectToLogin(){
        prefs().setSessionExpired(true)
        logoutAndNavigateToWelcome(this)
    }

    private fun showToast(message:String){
        Toast.makeText(this,message, Toast.LENGTH_SHORT).show()
    }


    private fun onNavigateUpClicked(view: View){
        onBackPressed()
    }

    /**
     * Resending goes through the same network check as the first request, and sendOtp restarts the
     * countdown.
     */
    private fun onResendClicked(view: View){
        requestOtp()
    }

    private fun onVerifyClicked(view: View){

        if (isNetworkAvailable(this))
                // The entered text is sent as is; the text watcher has already limited the button
                // to six-character input.
                viewModel.verifyOtp(binding.otpEditText.text.toString())
        else {
            // "no internet connection" message resource
            showToast(resources.getString(R.string.no_internet_connection))
        }
    }


}
