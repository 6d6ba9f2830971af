/*
 * Declares one callback that hands a MembershipActivity to an implementation.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.presentation.membership.MembershipActivity

interface Logger {
    fun bindMembershipActivity(activity: MembershipActivity)

}
