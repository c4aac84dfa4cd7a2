// Stand-in for the session-recording SDK: one region to mask, in screen pixels.
package com.userexperior.bridge.location

import android.graphics.Rect

class UEPlatformMask(val identifier: String, val x: Float, val y: Float, val width: Int, val height: Int) {
    fun toRect() = Rect(x.toInt(), y.toInt(), x.toInt() + width, y.toInt() + height)
}
