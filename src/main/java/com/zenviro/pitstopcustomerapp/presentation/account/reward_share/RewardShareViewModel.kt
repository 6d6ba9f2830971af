/*
 * Declares an injectable view model with nothing beyond what BaseViewModel provides.
 */
package com.zenviro.pitstopcustomerapp.presentation.account.reward_share

import com.zenviro.pitstopcustomerapp.presentation.base.BaseViewModel
import javax.inject.Inject

class RewardShareViewModel @Inject constructor() : BaseViewModel() {}
