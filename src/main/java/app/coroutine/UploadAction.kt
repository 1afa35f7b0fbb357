/*
 * Passes text to the private triggerUpload through CommonUtils.runSuspending, holding an
 * UploadRepository reference.
 */
package app.coroutine

import app.error3.UploadRepository
import app.util.CommonUtils

class UploadAction(internal val uploadRepository: UploadRepository) {
    suspend fun uploadText(text: String) {
        CommonUtils.runSuspending {
            triggerUpload(text)
        }
    }

    private fun triggerUpload(text: String) {}
}
