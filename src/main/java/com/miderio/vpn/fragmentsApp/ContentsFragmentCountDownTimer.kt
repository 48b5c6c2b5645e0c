/*
 * Counts down with a one-second tick and writes the time left into the fragment's timer box as
 * hours, minutes and seconds; when it finishes, it shows zeros and hides the box.
 */
package com.miderio.vpn.fragmentsApp

import android.os.CountDownTimer
import android.view.View

/** Count down timer for bonus countdown UI */
internal class ContentsFragmentCountDownTimer(
    millisInFuture: Long,
    private val fragment: ContentsFragment
) : CountDownTimer(millisInFuture, 1000) {
  /**
   * For example, 3,725,000 ms left gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05";
   * because hours are taken modulo 24, a full day or more wraps around.
   */
  override fun onTick(millisUntilFinished: Long) {
    val hours: Long = (millisUntilFinished / 3600000) % 24
    val minutes = millisUntilFinished / 60000 % 60
    val seconds = millisUntilFinished / 1000 % 60

    fragment.binding.timerBox.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
  }

  /**
   * Sets the zero text explicitly, since the last tick may have shown a value above zero.
   */
  override fun onFinish() {
    fragment.binding.timerBox.text = "00:00:00"
    fragment.binding.boxLinear.visibility = View.GONE
  }
}
