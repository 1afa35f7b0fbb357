/*
 * Checks that the video screen's small setting values read back through their creators in the
 * order their writeToParcel writes them.
 */
package gen

import android.app.Application
import android.os.Parcel
import app.caldaza.FutureSchema
import app.caldaza.OnSetting
import app.caldaza.VideoDurationProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Parcel round trips of the video screen's setting values. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoSettingParcelTest {

    @Test
    fun durationProgressKeepsANullRemainingBesideItsTotal() {
        // The remaining value is null while the total is 5.0, so the parcel has to carry a null
        // beside a double.
        val progress = VideoDurationProgress(null, 5.0)
        val parcel = Parcel.obtain()
        progress.writeToParcel(parcel, 0)
        // Rewinds the parcel to its start so the creator reads from the first byte written, not
        // from past the end.
        parcel.setDataPosition(0)
        assertEquals(progress, VideoDurationProgress.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun futureSchemaReadsBackItsSchemaValue() {
        val schema = FutureSchema("motion-2")
        val parcel = Parcel.obtain()
        schema.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The creator rebuilds a FutureSchema equal to the one written, with its schema value
        // "motion-2".
        assertEquals(schema, FutureSchema.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun onSettingReadsBackAsItselfAndConsumesItsMarker() {
        val parcel = Parcel.obtain()
        // The object writes only a marker, since it has no fields of its own.
        OnSetting.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The creator hands back the same OnSetting instance rather than a new object.
        assertSame(OnSetting, OnSetting.CREATOR.createFromParcel(parcel))
        // No bytes are left after reading, so the creator consumed exactly the marker that
        // writeToParcel wrote.
        assertEquals(0, parcel.dataAvail())
        parcel.recycle()
    }
}
