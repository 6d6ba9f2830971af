package unnamed

/**
 * Known modifiers that could be used to control declared signature visibility.
 */
enum class Visibility {
    /**
     * Entries are listed from widest to narrowest access.
     */
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
