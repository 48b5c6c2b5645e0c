/*
 * Supplies the navigation actions out of the servers screen. Each companion factory returns an
 * ActionOnlyNavDirections that wraps one action id, leading to the subscription, report or
 * contents destination, and carries no arguments.
 */
package com.miderio.vpn.fragmentsApp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.miderio.vpn.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class ServersFragmentDirections private constructor() {
  companion object {
    fun actionServersFragmentToSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_serversFragment_to_subscriptionFragment)

    fun actionServersFragmentToReportFromService(): NavDirections =
        ActionOnlyNavDirections(R.id.action_serversFragment_to_reportFromService)

    fun actionServersFragmentToContentsFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_serversFragment_to_contentsFragment2)
  }
}
