/*
 * Layout callback that works out a composable's screen rectangle and stores it in the provider's
 * map under its id, so each new layout pass replaces the earlier rectangle.
 */
package compose.mask

import ai.misarix.sdk.observability_compose.asMaskLocation
import ai.misarix.sdk.observability_compose.locationOnScreen
import android.util.Log
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

internal class MaskLocationCallback(
    private val view: View,
    private val provider: MaskLocationProvider,
    private val maskId: String
):(LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        val offsetOnScreen = view.locationOnScreen()
        val offsetInRoot = coordinates.positionInRoot()
        // Root position is relative to the host view, so adding the view's screen offset gives
        // screen coordinates; root (10, 20) with view at (0, 80) gives (10, 100).
        val combinedOffset = Offset(
            offsetInRoot.x + offsetOnScreen.x,
            offsetInRoot.y + offsetOnScreen.y
        )

        val mask = coordinates.asMaskLocation(maskId, combinedOffset)
        provider.masks[mask.identifier] = mask.toRect()


       Log.d(
            "UESDKPluginCompose",
            "Store Platform Mask location with identifier: ${mask.identifier}"
        )
    }
}
