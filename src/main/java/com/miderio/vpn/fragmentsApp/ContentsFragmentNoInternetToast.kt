package com.miderio.vpn.fragmentsApp

import com.miderio.vpn.R

/** No internet toast helper */
internal fun ContentsFragment.showNoInternetToast() {
  showToast(requireContext().getString(R.string.no_internet))
}
