package compose.mask;

import android.util.Log;

import androidx.compose.runtime.DisposableEffectResult;

public final class PlatformMaskHandle implements DisposableEffectResult {

    public final MaskRegistry registry;
    public final String identifier;

    public PlatformMaskHandle(MaskRegistry registry, String identifier) {
        this.registry = registry;
        this.identifier = identifier;
    }

    @Override
    public void dispose() {
        // Runs when the owning effect leaves composition; removing an identifier that is already
        // gone does nothing.
        registry.masks.remove(identifier);
        Log.d("UESDKPluginCompose", "Remove Platform Mask location with identifier: " + identifier);
    }
}
