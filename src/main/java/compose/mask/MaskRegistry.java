package compose.mask;

import com.userexperior.bridge.model.MaskLocationProvider;
import com.userexperior.bridge.model.SnapshotMask;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class MaskRegistry implements MaskLocationProvider {
    public static volatile MaskRegistry instance;

    public final ConcurrentHashMap masks = new ConcurrentHashMap<>();

    @Override
    public SnapshotMask provideSnapshotMask() {
        // Copy values so the snapshot stays fixed while handles keep adding or removing masks
        // concurrently.
        HashSet maskSnapshot = new HashSet<>(masks.values());
        return new SnapshotMask(maskSnapshot, false);
    }
}
