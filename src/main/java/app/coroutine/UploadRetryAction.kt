/*
 * Passes text to the private triggerRetry through CommonUtils.runSuspending, holding an
 * UploadRepository reference.
 */
package app.coroutine

import app.error3.UploadRepository
import app.util.CommonUtils

class UploadRetryAction(internal val uploadRepository: UploadRepository) {
    suspend fun retryUpload(text: String) {
        CommonUtils.runSuspending {
            triggerRetry(text)
        }
    }

    private fun triggerRetry(text: String) {}
}
