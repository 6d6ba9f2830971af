/*
 * An injectable view model with an empty constructor and no members beyond BaseViewModel.
 */
package com.zenviro.pitstopcustomerapp.presentation.login.enter_otp_fragment

import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel

import javax.inject.Inject

class OtpViewModel @Inject constructor(

) : BaseViewModel() {

}
