/*
 * Checks that masked Compose layouts report their screen rectangles to the recording SDK's
 * provider as they move and leave composition. Two children are placed at an x offset held in
 * state, one shown only while a flag is true, and each snapshot is compared after the main looper
 * idles.
 */
package ai.misarix.sdk.observability_compose

import android.graphics.Rect
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Constraints
import com.userexperior.UserExperior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarkAsMaskedLocationTest {
    @Test
    fun marksMovesUnmarksAndSnapshots() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var shown by mutableStateOf(true)
        var left by mutableStateOf(5)
        val view = ComposeView(activity).apply {
            setContent {
                Layout({
                    Layout({}, Modifier.markAsMaskedLocation("a")) { _, _ -> layout(10, 20) {} }
                    if (shown) Layout({}, Modifier.markAsMaskedLocation("b")) { _, _ -> layout(30, 40) {} }
                }) { children, limits ->
                    layout(limits.maxWidth, limits.maxHeight) {
                        // Child i goes to x = left + 50*i, y = 7, so with left = 5 the 30 by 40
                        // child "b" spans x+55 to x+85 and y+7 to y+47.
                        children.forEachIndexed { i, child -> child.measure(Constraints()).place(left + 50 * i, 7) }
                    }
                }
            }
        }
        activity.setContentView(view)
        // Idling runs the pending composition and layout, so the masks exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val (x, y) = IntArray(2).also { view.getLocationOnScreen(it) }
        val provider = UserExperior.provider!!
        val a = Rect(x + 5, y + 7, x + 15, y + 27)
        val b = Rect(x + 55, y + 7, x + 85, y + 47)
        assertEquals(setOf(a, b), provider.provideSnapshotMask().rects)

        left = 6
        view.getChildAt(0).requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        val before = provider.provideSnapshotMask()
        // Moving left from 5 to 6 shifts both boxes one pixel right.
        a.offset(1, 0)
        b.offset(1, 0)
        assertEquals(setOf(a, b), before.rects)

        shown = false
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(a), provider.provideSnapshotMask().rects)
        // The earlier snapshot still holds "b" because its set was copied when it was taken.
        assertEquals(setOf(a, b), before.rects)
    }
}
