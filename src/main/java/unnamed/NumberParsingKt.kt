package unnamed

fun String.parseLongOrNull(radix: Int): Long? {
    checkRadix(radix)

    val length: Int = this.length
    if (length == 0) return null

    var index: Int = 0
    var limit: Long
    var isNegative: Boolean

    val firstChar: Char = this[0]
    // Characters below '0' include '+' and '-'; any other one there makes the string invalid. A
    // lone sign returns null.
    if (firstChar < '0') { // Possible leading "+" or "-"
        if (length == 1) return null
        index = 1
        when (firstChar) {
            '-' -> {
                isNegative = true
                limit = Long.MIN_VALUE
            }
            '+' -> {
                isNegative = false
                // A positive value is limited to -MAX_VALUE so that negating the result at the end
                // cannot overflow.
                limit = -Long.MAX_VALUE
            }
            else -> return null
        }
    } else {
        index = 0
        isNegative = false
        limit = -Long.MAX_VALUE
    }
    // Checking before the multiply keeps result * radix from overflowing. In base 10, limit
    // -9223372036854775807 gives -922337203685477580.
    val limitBeforeMul: Long = limit / radix

    // Digits are accumulated as a negative number so that Long.MIN_VALUE fits
    var result: Long = 0L
    while (index < length) {
        val digit: Int = digitOf(this[index], radix)
        if (digit < 0) return null
        if (result < limitBeforeMul) {
            return null
        }
        result *= radix
        // This keeps result - digit at or above limit, so the subtraction cannot pass the allowed
        // range.
        if (result < limit + digit) {
            return null
        }
        result -= digit
        index++
    }
    // For example, "-128" builds 0, -1, -12, -128 and is returned as is, while "128" is negated to
    // 128.
    return if (isNegative) result else -result
}

/**
 * Parses the string as an [Int] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 *
 */
public fun String.toIntOrNull(): Int? = this.parseIntOrNull(10)

fun String.toLongOrNull(): Long? = this.parseLongOrNull(10)

fun String.parseIntOrNull(radix: Int): Int? {
    checkRadix(radix)

    val length: Int = this.length
    if (length == 0) return null

    // Starting at 1 skips the sign, and the branch without a sign resets the index to 0.
    var index: Int = 1
    var limit: Int
    var isNegative: Boolean

    val firstChar: Char = this[0]
    if (firstChar < '0') { // Possible leading sign
        if (length == 1) return null
        when (firstChar) {
            '-' -> {
                limit = Int.MIN_VALUE
                isNegative = true
            }
            '+' -> {
                limit = -Int.MAX_VALUE
                isNegative = false
            }
            else -> return null
        }
    } else {
        index = 0
        limit = -Int.MAX_VALUE
        isNegative = false
    }
    val limitBeforeMul: Int = limit / radix

    // Digits are accumulated as a negative number so that Int.MIN_VALUE fits
    var result: Int = 0
    while (index < length) {
        val digit: Int = digitOf(this[index], radix)
        if (digit < 0) return null
        if (result < limitBeforeMul) {
            return null
        }
        result *= radix
        if (result < limit + digit) {
            return null
        }
        result -= digit
        index++
    }
    return if (isNegative) result else -result
}
