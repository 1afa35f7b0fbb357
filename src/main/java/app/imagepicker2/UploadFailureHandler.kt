/*
 * The picker view model's upload-failure handler in the form its launcher takes (a suspend
 * function of the failure): it runs UploadErrorCoroutine, the compiled suspend lambda that reports
 * the failure, with the failure and the caller's continuation.
 */
package app.imagepicker2

import app.error2.AppException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Reports an upload failure for [owner] through UploadErrorCoroutine of the same [kind] (0 also
 * puts the upload error message into the picker state). [continuation] is the completion R8's
 * merged lambda was built with, unused here.
 */
internal class UploadFailureHandler(
    private val owner: PickerComponentViewModel,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (AppException) -> Unit {
    override suspend fun invoke(error: AppException) {
        suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
            UploadErrorCoroutine(owner, null, kind).invoke(error, completion)
        }
    }
}
