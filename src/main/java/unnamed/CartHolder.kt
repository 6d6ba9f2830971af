/*
 * Lets the injector build this holder from a CartRepository constructor argument, which is not
 * kept as a property.
 */
package unnamed

import javax.inject.Inject

class CartHolder @Inject constructor(cartRepository: CartRepository)
