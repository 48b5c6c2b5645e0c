/*
 * Supplies the single argument-free navigation action that leads from the subscription screen to
 * the servers destination.
 */
package com.miderio.vpn.fragmentsApp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.miderio.vpn.R

class SubscriptionFragmentDirections private constructor() {
  companion object {
    fun actionSubscriptionFragmentToServersFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionFragment_to_serversFragment2)
  }
}
