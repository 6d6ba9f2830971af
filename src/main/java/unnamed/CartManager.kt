/*
 * Constructor-injected with a ServiceRepository3 parameter; the class has no body.
 */
package unnamed

import javax.inject.Inject

class CartManager @Inject constructor(cartRepository: ServiceRepository3)
