package unnamed

import java.util.Collections

open class ListUtils : CollectionUtilsBase() {

    companion object {

        /**
         * A null list counts as empty (Java callers reach CollectionUtilsBase's).
         */
        fun isEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()

        /**
         * Reverses the list in place.
         */
        @JvmStatic
        fun <T> reverse(list: MutableList<T>) {
            Collections.reverse(list)
        }
    }
}
