/*
 * Checks that the subscription dialogs' dismiss button comes back from a parcel when it has no
 * link, as the screen's saved state restores it.
 */
package billing

import android.app.Application
import android.os.Parcel
import app.subscription3.DismissButtonState
import app.tokens.ui.Text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [DismissButtonState] is written and read back through its CREATOR. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DismissButtonParcelTest {

    @Test
    fun aButtonWithoutALinkComesBack() {
        val button = DismissButtonState(text = Text("Close"), link = null)
        val parcel = Parcel.obtain()
        try {
            button.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(button, DismissButtonState.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }
}
