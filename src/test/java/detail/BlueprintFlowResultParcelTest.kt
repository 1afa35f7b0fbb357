/*
 * Checks that the blueprint flow's result (an execution id and a pending flag) comes back unchanged
 * from a parcel: the writer and the shared parcel creator keep the same field order.
 */
package detail

import android.app.Application
import android.os.Parcel
import app.blueprint.steps.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [Result] is written and read back through its CREATOR. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintFlowResultParcelTest {

    @Test
    fun aResultSurvivesAParcelRoundTrip() {
        val parcel = Parcel.obtain()
        try {
            Result("execution-1", true).writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(Result("execution-1", true), Result.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }
}
