/*
 * Checks how the media uploader judges an uploaded image's moderation verdict before the image may
 * be used: only an approved image passes, and each refusal carries its own error kind.
 */
package media

import android.app.Application
import app.core.MediaUploader
import app.error.LeoError
import app.error2.AppException
import app.error3.ModerationError2
import moderation.GenerationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [MediaUploader.checkModerationResult]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MediaUploadModerationRulesTest {

    private fun refusalFor(state: GenerationState): Any? =
        (assertThrows(AppException::class.java) { MediaUploader.checkModerationResult(state) }.details as LeoError).detail

    @Test
    fun anApprovedImagePasses() {
        assertEquals(Unit, MediaUploader.checkModerationResult(GenerationState.Approved))
    }

    @Test
    fun aCsamVerdictIsRefusedAsCsamBlocked() {
        assertEquals(ModerationError2.CSAMBlocked, refusalFor(GenerationState.Csam))
    }

    @Test
    fun rejectedAndFlaggedImagesAreRefusedAsModerationFailed() {
        assertEquals(ModerationError2.ModerationFailed, refusalFor(GenerationState.Rejected))
        assertEquals(ModerationError2.ModerationFailed, refusalFor(GenerationState.Flagged))
    }

    @Test
    fun aTimedOutVerdictIsRefusedAsModerationTimeout() {
        assertEquals(ModerationError2.ModerationTimeout, refusalFor(GenerationState.TimedOut))
    }
}
