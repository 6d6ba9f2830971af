package unnamed

/**
 * Numeric value of [char] in the given [radix], or -1 if it is not a digit there.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun digitOf(char: Char, radix: Int): Int = Character.digit(char.code, radix)

/**
 * Returns [radix] if it lies in 2..36, otherwise throws.
 */
public fun checkRadix(radix: Int): Int {
    // For example, radix 1 or 37 throws, while 16 is returned unchanged.
    if (radix !in 2..36) throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    return radix
}

/**
 * Either check counts, so non-breaking spaces match as well as tabs and line breaks.
 */
public fun isSpaceOrWhitespace(ch: Char): Boolean = Character.isWhitespace(ch) || Character.isSpaceChar(ch)
