/*
 * Checks how a guidance kind is found from the name the API gives it: an exact known name gives
 * that kind, while a name in another case or an unknown name is kept in a Future kind.
 */
package infra

import android.app.Application
import app.domain.models.EdgeToImage
import app.domain.models.Future
import app.domain.models.ReferenceResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Raw-name lookup of [ReferenceResolver.fromRawValue]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ReferenceResolverTest {

    @Test
    fun knownNameGivesItsKind() {
        assertSame(EdgeToImage, ReferenceResolver.fromRawValue("Canny"))
    }

    @Test
    fun matchIsCaseSensitive() {
        assertEquals(Future("canny"), ReferenceResolver.fromRawValue("canny"))
    }

    @Test
    fun unknownNameIsKeptInFuture() {
        assertEquals(Future("NewKind"), ReferenceResolver.fromRawValue("NewKind"))
    }
}
