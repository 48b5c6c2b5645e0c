/*
 * Marker type for painters of the arc background; it adds no members.
 */
package com.ss.profilepercentageview

interface ArcBackgroundPainter : Painter
