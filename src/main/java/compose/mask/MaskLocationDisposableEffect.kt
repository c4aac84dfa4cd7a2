/*
 * Builds the body passed to DisposableEffect, returning a MaskLocationDisposer for this provider
 * and id, which Compose disposes when the effect leaves composition.
 */
package compose.mask

import androidx.compose.runtime.DisposableEffectScope

internal class MaskLocationDisposableEffect(
    private val provider: MaskLocationProvider,
    private val maskId: String
) : (DisposableEffectScope) -> MaskLocationDisposer {

    override fun invoke(scope: DisposableEffectScope): MaskLocationDisposer =
        MaskLocationDisposer(provider, maskId)
}
