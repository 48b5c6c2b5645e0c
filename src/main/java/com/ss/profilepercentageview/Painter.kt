/*
 * Contract for arc painters: setters for dashes, arc width, rounding and color, plus size updates
 * and canvas drawing.
 */
package com.ss.profilepercentageview

import android.graphics.Canvas

interface Painter {
    fun setDashEnable(value :Boolean)
    fun setDashSpace(value :Float)
    fun setDashWidth(value :Float)
    fun setArcWidth(value: Float)
     fun setRounded(value: Boolean)
     fun onSizeChanged(height: Int, width: Int)
     fun draw(canvas: Canvas)
      var backColor: Int

}
