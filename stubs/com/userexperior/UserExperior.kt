// Stand-in for the session-recording SDK: keeps the mask provider it would ask at each screen capture.
package com.userexperior

import com.userexperior.bridge.model.MaskLocationProvider

object UserExperior {
    var provider: MaskLocationProvider? = null
        private set

    fun setMaskLocationProvider(provider: MaskLocationProvider) {
        this.provider = provider
    }
}
