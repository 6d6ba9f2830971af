/*
 * Adds nothing to BaseQuotationRepository and is open so it can be subclassed.
 */
package unnamed

open class DefaultQuotationRepository : BaseQuotationRepository()
