/*
 * Painter for the progress arc that also takes an integer value to show.
 */
package com.ss.profilepercentageview

interface ArcProgressPainter : Painter {
    fun setValue(value: Int)
}
