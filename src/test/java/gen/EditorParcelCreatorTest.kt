/*
 * Checks that the editor's parcelled types read back through EditorParcelCreator in the order
 * their writeToParcel writes them.
 */
package gen

import android.app.Application
import android.os.Parcel
import app.editor.AspectRatioVisualState
import app.editor.TextFieldPreset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Parcel round trips of [app.editor.EditorParcelCreator]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class EditorParcelCreatorTest {

    @Test
    fun aspectRatioStateRoundTripsWithNullDimensionText() {
        // The null last argument checks that a nullable field is written and read back as null.
        val state = AspectRatioVisualState(16f, 9f, "16:9", null)
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Rewinds to the start so createFromParcel reads from the first byte written.
        parcel.setDataPosition(0)
        // Passes only if the creator reads the fields in the same order writeToParcel wrote them.
        assertEquals(state, AspectRatioVisualState.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun fieldLessPresetReadsBackAsItsSharedInstance() {
        val parcel = Parcel.obtain()
        TextFieldPreset.instance.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // assertSame requires the creator to hand back the shared instance rather than a new
        // object.
        assertSame(TextFieldPreset.instance, TextFieldPreset.CREATOR.createFromParcel(parcel))
        // No bytes left over means the creator read exactly what writeToParcel wrote.
        assertEquals(0, parcel.dataAvail())
        parcel.recycle()
    }
}
