package unnamed;

/**
 * Utility class for interleaving characters from two strings.
 * <p>
 * Constructs a new string by taking characters alternately from each input string.
 * If the first string is one character longer than the second, its last character is
 * appended after the interleaved portion.
 * </p>
 *
 * Example: interleave("abc", "12") -> "a1b2c"
 * Example: interleave("ab", "cde") -> throws IllegalArgumentException (invalid length difference)
 */
public final class StringInterleaver {

    /**
     * Inserts the character at the same index from the second string after
     * the corresponding character of the first string.
     *
     * @param str1 the first string
     * @param str2 the second string
     * @return a new string with characters alternated from each input
     * @throws IllegalArgumentException if the first string is shorter than the second
     *                                  or longer by more than 1
     */
    public static String interleave(String str1, String str2) {
        // A null string here throws NullPointerException before the length check runs.
        int lenDiff = str1.length() - str2.length();

        // Only a difference of 0 or 1 is accepted, so str1 sets the loop bound and str2 never runs
        // out early except on the last character.
        if (lenDiff < 0 || lenDiff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        // Sized to the exact output length, e.g. 3 + 2 = 5 for "abc" and "12", so the builder
        // never grows.
        StringBuilder result = new StringBuilder(str1.length() + str2.length());

        for (int i = 0; i < str1.length(); i++) {
            result.append(str1.charAt(i));
            // This check is false only on the final index when str1 is one longer.
            if (str2.length() > i) {
                result.append(str2.charAt(i));
            }
        }

        return result.toString();
    }
}
