// Stand-in for the session-recording SDK: the regions to mask in one capture.
package com.userexperior.bridge.model

import android.graphics.Rect

class SnapshotMask(val rects: Set<Rect>, val flag: Boolean)
