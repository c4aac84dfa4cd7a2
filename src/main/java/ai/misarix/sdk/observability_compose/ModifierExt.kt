/*
 * Lets a composable be marked as a masked screen region. The modifier makes sure a single shared
 * MaskLocationProvider exists and is registered with the SDK, attaches a disposable effect for the
 * id, and records the element's screen bounds after every layout pass. The helpers turn a view's
 * screen position into an Offset and layout bounds into a platform mask.
 */
package ai.misarix.sdk.observability_compose

import android.view.View
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import com.userexperior.UserExperior
import com.userexperior.bridge.location.UEPlatformMask
import compose.mask.MaskLocationCallback
import compose.mask.MaskLocationDisposableEffect
import compose.mask.MaskLocationProvider

fun Modifier.markAsMaskedLocation(id: String): Modifier = composed {
    // Lazily create the shared provider and register it with the SDK once
    if (MaskLocationProvider.instance == null) {
        synchronized(MaskLocationProvider::class.java) {
            // The second null check inside the lock stops two threads from both creating a
            // provider and registering it twice.
            if (MaskLocationProvider.instance == null) {
                MaskLocationProvider.instance = MaskLocationProvider()
                UserExperior.setMaskLocationProvider(MaskLocationProvider.instance!!)
            }
        }
    }
    val provider = MaskLocationProvider.instance!!
    val view = LocalView.current
    // Keyed on Unit, so the effect starts once per composition and does not restart if id changes.
    DisposableEffect(Unit, MaskLocationDisposableEffect(provider, id))
    onGloballyPositioned(MaskLocationCallback(view, provider, id))
}

fun View.locationOnScreen(): Offset = IntArray(2)
    .also { getLocationOnScreen(it) }
    .let { Offset(it[0].toFloat(), it[1].toFloat()) }

internal fun LayoutCoordinates.asMaskLocation(id: String, origin: Offset): UEPlatformMask =
    UEPlatformMask(id, origin.x, origin.y, this.size.width, this.size.height)
