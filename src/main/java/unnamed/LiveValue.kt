package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * The LiveData that view models publish their state in. update sets the value at once on the main
 * thread and posts it to the main thread from any other.
 */
class LiveValue<T> : MutableLiveData<T>() {

    /**
     * On the main thread observers are notified before this returns. From other threads, a value
     * posted before the main thread runs replaces the earlier one, so only the last is delivered.
     */
    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }

    /** The value now set; null before the first. */
    fun currentValue(): T? = value
}
