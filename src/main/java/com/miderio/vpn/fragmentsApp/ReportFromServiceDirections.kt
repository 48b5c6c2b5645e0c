/*
 * Navigation directions for the report screen: each factory returns a fixed action id with no
 * arguments, which NavController.navigate resolves from the graph.
 */
package com.miderio.vpn.fragmentsApp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.miderio.vpn.R

/**
 * The private constructor leaves the companion functions as the only way to use it.
 */
class ReportFromServiceDirections private constructor() {
    companion object {
        fun actionReportFromServiceToSubscriptionFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_reportFromService_to_subscriptionFragment)
        }

        fun actionReportFromServiceToSpeedTesterFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_reportFromService_to_speedTesterFragment)
        }

        fun actionReportFromServiceToContentsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_reportFromService_to_contentsFragment)
        }
    }
}
