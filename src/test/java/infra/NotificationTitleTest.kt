/*
 * Checks the main view model's title of an in-app notification: the text the server sent wins;
 * without it the auto top-up results get their fixed codes and any other type its own name.
 */
package infra

import android.app.Application
import app.core2.PlainText
import app.di.MainViewModel
import app.topup.ElmeLinErrorState
import app.topup.ElmeLinSuccessState
import app.topup.Future
import app.topup.PlatformNotification
import app.util4.ResultUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [MainViewModel.notificationTitle] over the notification kinds the mapper builds. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NotificationTitleTest {

    private fun notification(type: ResultUtils, text: String?) =
        PlatformNotification(id = 1, type = type, tokens = null, fallbackText = text, occurredAt = null, createdAt = null)

    @Test
    fun serverTextWins() {
        assertEquals(PlainText("Done"), MainViewModel.notificationTitle(notification(ElmeLinSuccessState.instance, "Done")))
    }

    @Test
    fun autoTopUpResultsGetTheirCodes() {
        assertEquals(PlainText("GOOGLE_AUTO_TOPUP_SUCCESS"), MainViewModel.notificationTitle(notification(ElmeLinSuccessState.instance, null)))
        assertEquals(PlainText("GOOGLE_AUTO_TOPUP_ERROR"), MainViewModel.notificationTitle(notification(ElmeLinErrorState.instance, null)))
    }

    @Test
    fun otherTypesKeepTheirName() {
        assertEquals(PlainText("WELCOME"), MainViewModel.notificationTitle(notification(Future("WELCOME"), null)))
    }
}
