package unnamed

interface LoginView : BaseView<OtpPresenter> {
    /**
     * Declares the screen callbacks that OtpPresenter drives.
     */
    fun showLoading()
    fun showError(error : String)
    fun displayOtp(otp : String)
    fun getPresenter() : OtpPresenter
}
