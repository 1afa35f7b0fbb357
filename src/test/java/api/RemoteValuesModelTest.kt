/*
 * Checks how the remote values' flag models decode from a flag's JSON: the blueprint discount
 * falls back to no discount, and the included token packages need their list.
 */
package api

import ai.leonardo.configuration.data.model.BlueprintDiscount
import ai.leonardo.configuration.data.model.IncludedTokenPackagesFlag
import android.app.Application
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Decoding of [BlueprintDiscount] and [IncludedTokenPackagesFlag]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RemoteValuesModelTest {

    @Test
    fun aDiscountWithoutFieldsIsNoDiscount() {
        assertEquals(BlueprintDiscount(0, ""), Json.decodeFromString(BlueprintDiscount.serializer(), "{}"))
    }

    @Test(expected = SerializationException::class)
    fun tokenPackagesWithoutTheirListDoNotDecode() {
        Json.decodeFromString(IncludedTokenPackagesFlag.serializer(), """{"variant":"a"}""")
    }
}
