/*
 * Checks that a detail row (as the generation info sheet shows) comes back unchanged from a parcel,
 * its icon tint included: the writer and the creator keep the same field order.
 */
package detail

import android.app.Application
import android.os.Parcel
import androidx.compose.ui.graphics.Color
import app.detail.DetailRow
import app.ui3.Text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [DetailRow] and its twin app.event.DetailRow are written and read back through their CREATORs. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DetailRowParcelTest {

    @Test
    fun aRowKeepsItsTintThroughAParcel() {
        val row = DetailRow(label = Text("Seed"), value = Text("42"), icon = 7, iconTint = Color.Red)
        val eventRow = app.event.DetailRow(label = Text("Seed"), value = Text("42"), iconTint = Color.Red)
        val parcel = Parcel.obtain()
        try {
            row.writeToParcel(parcel, 0)
            eventRow.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(row, DetailRow.CREATOR.createFromParcel(parcel))
            assertEquals(eventRow, app.event.DetailRow.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }
}
