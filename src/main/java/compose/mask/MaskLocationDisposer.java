/*
 * Removes the mask rectangle registered under its identifier from the provider's shared map when
 * the owning Compose effect is disposed, then logs the removal.
 */
package compose.mask;

import android.util.Log;

import androidx.compose.runtime.DisposableEffectResult;

public final class MaskLocationDisposer implements DisposableEffectResult {

    public final MaskLocationProvider registry;
    public final String identifier;

    public MaskLocationDisposer(MaskLocationProvider registry, String identifier) {
        this.registry = registry;
        this.identifier = identifier;
    }

    @Override
    public void dispose() {
        // Removing an identifier that is already absent leaves the map unchanged.
        registry.masks.remove(identifier);
        Log.d("UESDKPluginCompose", "Remove Platform Mask location with identifier: " + identifier);
    }
}
