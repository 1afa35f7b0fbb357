/*
 * Checks how the picker's uploads list is saved to a Parcel: a count, then each entry, read back
 * by the list's own creator and by the package's shared creator alike.
 */
package media

import android.app.Application
import android.os.Parcel
import app.imagepicker2.Content2
import app.imagepicker2.ParcelCreator
import app.imagepicker2.SeeMore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [Content2]'s parcel form. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PickerUploadsListParcelTest {

    /** Writes [list] to a fresh parcel and rewinds it for reading. */
    private fun written(list: Content2): Parcel {
        val parcel = Parcel.obtain()
        list.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return parcel
    }

    @Test
    fun theListReadsBackThroughItsOwnCreator() {
        val list = Content2(listOf(SeeMore, SeeMore))
        val parcel = written(list)
        assertEquals(list, Content2.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun theSharedCreatorReadsTheSameForm() {
        val list = Content2(listOf(SeeMore))
        val parcel = written(list)
        assertEquals(list, ParcelCreator(2).createFromParcel(parcel))
        parcel.recycle()
    }
}
