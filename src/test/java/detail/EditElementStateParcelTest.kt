/*
 * Checks that the element edit screen's state and its strength slider come back unchanged from a
 * parcel: each writer and its creator keep the same field order, and the optional slider is read
 * behind its presence flag.
 */
package detail

import android.app.Application
import android.os.Parcel
import app.edit.ui.Content
import app.edit.ui.SliderData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [Content] and [SliderData] are written and read back through their CREATORs. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class EditElementStateParcelTest {

    @Test
    fun aSliderSurvivesAParcelRoundTrip() {
        val parcel = Parcel.obtain()
        try {
            SliderData(0.1f, 1.5f, 0.75f, 140).writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(SliderData(0.1f, 1.5f, 0.75f, 140), SliderData.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun theStateKeepsItsSliderAndDeleteDialogFlagThroughAParcel() {
        val state = Content("Element", "https://example.invalid/e.png", null, SliderData(0f, 1f, 0.5f, 100), true, null)
        val parcel = Parcel.obtain()
        try {
            state.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(state, Content.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }
}
