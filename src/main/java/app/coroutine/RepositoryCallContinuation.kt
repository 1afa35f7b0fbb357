/*
 * Two suspend helpers fetch one page of uploads: each casts its holder's repository to
 * MediaUploader and runs a query job with the given offset and limit on the default dispatcher,
 * returning the untyped result. They differ only in holder type and query job.
 */
package app.coroutine

import app.generation4.FetchUserUploadsPageQuery
import app.generation4.MediaUploader
import app.generation4.UploadedVideosQueryJob
import app.util.CommonUtils

suspend fun fetchUserUploadsPage(holder: AutoAspectRatio, offset: Int, limit: Int): Any? {
    val mediaRepo = holder.repository as MediaUploader
    return CommonUtils.runOnDefault(FetchUserUploadsPageQuery(mediaRepo, offset, limit, null))
}

suspend fun fetchUploadedVideos(holder: ModelDisplayInfo, offset: Int, limit: Int): Any? {
    val mediaRepo = holder.repository as MediaUploader
    return CommonUtils.runOnDefault(UploadedVideosQueryJob(mediaRepo, offset, limit, null))
}
