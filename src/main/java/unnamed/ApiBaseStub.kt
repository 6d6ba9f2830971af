/*
 * Open subclass of ApiBase that adds no members of its own.
 */
package unnamed

open class ApiBaseStub : ApiBase()
