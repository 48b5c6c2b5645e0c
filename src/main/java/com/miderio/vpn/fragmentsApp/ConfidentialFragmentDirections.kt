/*
 * Gives the single navigation action from the confidential screen to the contents screen as
 * argument-free NavDirections; the private constructor leaves only the companion factory.
 */
package com.miderio.vpn.fragmentsApp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.miderio.vpn.R

class ConfidentialFragmentDirections private constructor() {
    companion object {
        fun actionConfidentialFragmentToContentsFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_confidentialFragment_to_contentsFragment
            )
    }
}
