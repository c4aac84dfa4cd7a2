// Stand-in for the session-recording SDK: what it asks for the regions to mask.
package com.userexperior.bridge.model

interface MaskLocationProvider {
    fun provideSnapshotMask(): SnapshotMask
}
