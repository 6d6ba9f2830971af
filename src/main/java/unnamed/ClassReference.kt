/*
 * Wraps a Java Class as a ClassHolder; equality and hashing use only jClass, so moduleName never
 * affects them.
 */
package unnamed

class ClassReference(override val jClass: Class<*>, moduleName: String) : ClassHolder
{

    override fun equals(other: Any?) = other is ClassReference && jClass == other.jClass

    override fun hashCode() = jClass.hashCode()

    override fun toString() = "$jClass (Kotlin reflection is not available)"
}
