/*
 * Checks which failures of a view model's block reach its error processor: only an AppException
 * does, and any other failure is rethrown.
 */
package infra

import android.app.Application
import app.core.util.MiscUtils2
import app.error.LeoError
import app.error2.AppException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [MiscUtils2.runHandlingErrors]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RunHandlingErrorsTest {

    @Test
    fun appExceptionReachesTheProcessor() = runBlocking {
        val failure = AppException(LeoError("boom"))
        var received: AppException? = null
        MiscUtils2.runHandlingErrors({ throw failure }, this) { received = it }
        assertSame(failure, received)
    }

    @Test
    fun otherFailuresAreRethrown() = runBlocking {
        var received: AppException? = null
        val thrown = runCatching { MiscUtils2.runHandlingErrors({ throw IllegalStateException("other") }, this) { received = it } }.exceptionOrNull()
        assertTrue(thrown is IllegalStateException)
        assertNull(received)
    }
}
