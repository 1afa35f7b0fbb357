/*
 * Checks the element edit dialog route's serializer: a route that lacks its element does not
 * decode, so the dialog is never opened without one.
 */
package detail

import android.app.Application
import app.generation5.EditElementDialogSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [EditElementDialogSerializer] requires the selected element. */
@OptIn(ExperimentalSerializationApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class EditElementDialogSerializerTest {

    @Test(expected = MissingFieldException::class)
    fun aRouteWithoutItsElementDoesNotDecode() {
        Json.decodeFromString(EditElementDialogSerializer, "{}")
    }
}
