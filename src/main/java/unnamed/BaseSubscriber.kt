/*
 * Abstract EventSubscriber that adds no members, leaving its methods to subclasses.
 */
package unnamed

abstract class BaseSubscriber : EventSubscriber
