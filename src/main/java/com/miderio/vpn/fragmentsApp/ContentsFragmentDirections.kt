/*
 * Holds the argument-free navigation actions that leave the contents screen, one factory per
 * destination: connection report, servers, subscription, confidential, onboarding, super offer,
 * the alternative onboarding and paywall. Each returns an ActionOnlyNavDirections built only from
 * the action id. The private constructor means callers use the companion methods only.
 */
package com.miderio.vpn.fragmentsApp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.miderio.vpn.R

class ContentsFragmentDirections private constructor() {
  companion object {
    /**
     * The action id must be declared in the navigation graph for this fragment, or navigating with
     * it fails at runtime.
     */
    fun actionContentsFragmentToConnectionReportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contentsFragment_to_connectionReportFragment)

    fun actionContentsFragmentToServersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contentsFragment_to_serversFragment)

    fun actionContentsFragmentToSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contentsFragment_to_subscriptionFragment)

    fun actionContentsFragmentToConfidentialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contentsFragment_to_confidentialFragment)

    fun actionContentsFragmentToOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contentsFragment_to_onboardingFragment)

    fun actionContentsFragmentToSuperOfferFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contentsFragment_to_superOfferFragment)

    /**
     * The alternative onboarding has its own action id, separate from the regular onboarding
     * action above.
     */
    fun actionContentsFragmentToAbOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contentsFragment_to_abOnboardingFragment)

    fun actionContentsFragmentToPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contentsFragment_to_paywallFragment)
  }
}
