/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.zenviro.pitstopcustomerapp.presentation.login

import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel

class LoginViewModel : BaseViewModel() {


}
