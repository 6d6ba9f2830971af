/*
 * Open Fragment subclass with no members, for other fragments to extend.
 */
package unnamed

import androidx.fragment.app.Fragment

open class BaseFragment3 : Fragment()
