/*
 * Declares an open subclass of ServiceItemBaseParent that adds no members.
 */
package unnamed

open class ServiceItemBase : ServiceItemBaseParent()
