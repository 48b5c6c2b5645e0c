package com.miderio.vpn.fragmentsApp

import androidx.appcompat.app.AlertDialog

/** Unsupported traffic stats dialog helper */
internal fun ContentsFragment.showUnsupportedTrafficStatsDialog(): AlertDialog {

  // Create a dialog to explain that the traffic stats ui isn't available
  val builder = AlertDialog.Builder(requireContext())
  // The title and message are hard-coded strings, not string resources.
  builder.setTitle("Uh Oh!")
  builder.setMessage("Your device does not support traffic stat monitoring.")

  // Show dialog
  return builder.show()
}
