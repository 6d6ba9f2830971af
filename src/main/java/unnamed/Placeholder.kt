package unnamed

/**
 * Empty open class with no members, usable only as a base type.
 */
open class Placeholder {
}
