package unnamed

/**
 * The phone-number step of login, as LoginPresenter drives it.
 */
interface LoginView {
    fun setLoading(b: Boolean)
    fun navigateToOtp(s: String)
    fun showToast(s: String)
    fun showErrorMessage()
    fun setSubmitEnabled(b: Boolean)
}
