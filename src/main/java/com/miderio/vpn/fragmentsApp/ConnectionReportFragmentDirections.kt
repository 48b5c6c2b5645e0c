/*
 * Gives the two argument-free navigation actions from the connection report screen, to the
 * subscription screen or the contents screen; the class cannot be created.
 */
package com.miderio.vpn.fragmentsApp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.miderio.vpn.R

class ConnectionReportFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id, with no arguments bundle.
     */
    fun actionConnectionReportFragmentToSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectionReportFragment_to_subscriptionFragment)

    fun actionConnectionReportFragmentToContentsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectionReportFragment_to_contentsFragment)
  }
}
