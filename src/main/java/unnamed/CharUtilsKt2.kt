package unnamed

/**
 * Returns `true` if this character is equal to the other character, optionally ignoring character case.
 *
 *     @param ignoreCase `true` to ignore character case when comparing characters. By default `false`.
 */
public fun Char.charEquals(other: Char, ignoreCase: Boolean = false): Boolean {
    // Equal chars match whether or not case is ignored.
    if (this == other) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    // Some chars differ in upper case yet agree after lowercasing, so both forms are compared.
    val thisUpper = this.toUpperCase()
    val otherUpper = other.toUpperCase()
    if (thisUpper == otherUpper) {
        return true
    }
    if (thisUpper.toLowerCase() == otherUpper.toLowerCase()) {
        return true
    }
    return false
}

/**
 * Returns the numeric value of the decimal digit represented by this character.
 *
 * @throws IllegalArgumentException if this character is not a decimal digit.
 */
public fun Char.parseDecimalDigit(): Int {
    // digitOf returns a negative value for a non-digit, which require turns into
    // IllegalArgumentException.
    val digit = digitOf(this, 10)
    require(digit >= 0) { "Char $this is not a decimal digit" }
    return digit
}
