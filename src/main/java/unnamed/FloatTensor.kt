/*
 * Holds a flat float buffer whose length is the product of the shape's dimensions. Reshaping
 * reallocates the buffer and keeps as many leading values as fit.
 */
package unnamed

class FloatTensor(shape: IntArray) {
    var shape: IntArray
    var size: Int
    var data: FloatArray
    val rank: Int
        get() = shape.size

    fun reshape(shape: IntArray) {
        this.shape = shape
        val newSize = product(shape)
        val data = FloatArray(newSize)
        // Shape [2,3] (size 6) reshaped to [4] keeps the first 4 values; reshaped to [3,3] it
        // keeps all 6 and zero-fills the other 3.
        System.arraycopy(this.data, 0, data, 0, Math.min(size, newSize))
        this.data = data
        size = newSize
    }

    fun getDimension(i: Int): Int {
        return shape[i]
    }

    companion object {
        // Number of elements held by a tensor of the given shape.
        private fun product(shape: IntArray): Int {
            // A rank-0 shape is rejected, so both the constructor and reshape throw for an empty
            // array.
            if (shape.size == 0) {
                throw UnsupportedOperationException("Empty array can't be reduced.")
            }
            var product = shape[0]
            for (i in 1..shape.lastIndex) {
                product *= shape[i]
            }
            return product
        }
    }

    init {
        this.shape = shape
        size = product(shape)
        data = FloatArray(size)
    }
}
