/*
 * Keeps mask rectangles keyed by identifier in a concurrent map, and answers each snapshot request
 * with a fresh set of the current rectangles.
 */
package compose.mask;

import android.graphics.Rect;

import com.userexperior.bridge.model.SnapshotMask;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class MaskLocationProvider implements com.userexperior.bridge.model.MaskLocationProvider {
    public static volatile MaskLocationProvider instance;

    public final ConcurrentHashMap<String, Rect> masks = new ConcurrentHashMap<>();

    @Override
    public SnapshotMask provideSnapshotMask() {
        // The copy is unaffected by later map changes, and equal rectangles under different
        // identifiers collapse into one entry.
        HashSet<Rect> maskSnapshot = new HashSet<>(masks.values());
        return new SnapshotMask(maskSnapshot, false);
    }
}
