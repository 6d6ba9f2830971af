package unnamed

import java.util.Collections

open class ListUtils : CollectionUtilsBase() {

    companion object {

        /**
         * Reverses the list in place.
         */
        @JvmStatic
        fun <T> reverse(list: MutableList<T>) {
            Collections.reverse(list)
        }
    }
}
