/*
 * Holds the loading, error and message LiveData that screens observe, with setters that write
 * through setValue, so each setter must be called on the main thread.
 */
package com.zenviro.pitstopcustomerapp.presentation.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.BaseViewContract

abstract class BaseViewModel : ViewModel(), BaseViewContract {

  val loading = MutableLiveData<Boolean>()
  val error = MutableLiveData<Throwable>()
  val message = MutableLiveData<String>()

  fun postMessage(message: String) {
    this.message.value = message
  }

  fun postError(throwable: Throwable) {
    this.error.value = throwable
  }

  fun setLoading(loading: Boolean) {
    this.loading.value = loading
  }
}
