/*
 * Shows a static onboarding page inflated from its layout, with no logic of its own.
 */
package com.miderio.vpn.fragmentsApp.abonboarding

import androidx.fragment.app.Fragment
import com.miderio.vpn.R

class AbPagerTwoFragment : Fragment(R.layout.ab_fragment_pager_two)
