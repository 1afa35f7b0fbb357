/*
 * Uploads a video the user picked for guidance and hands it back as the selected guidance media:
 * the upload screen's view model and the video picker's use cases hold it. The video is first
 * brought within the upload rules (app.media.rules.VideoConstraints): a clip no transcode can fix
 * is refused, one that is too large, too big or too fast, or turned sideways, is transcoded; the
 * file then sent is checked against every rule.
 */
package app.mediasync

import app.core.MediaUploadJob
import app.core.MediaUploader
import app.media.rules.Rule
import app.media.rules.VideoConstraints
import app.media4.RuleChecker
import app.media4.VideoPreprocessor
import app.model3.SelectedGuidanceMedia

/**
 * Uploads videos through [uploader], the app's media upload repository (upload slot, multipart
 * post, then polling until the server has processed or rejected the video), after [preprocessor]
 * has transcoded what the rules ask for and [validator] has checked the result.
 */
class SyncCoordinator(
    private val uploader: MediaUploader,
    private val validator: RuleChecker,
    private val preprocessor: VideoPreprocessor,
) {

    /**
     * Uploads the video at [uri] (a content or file URI as a string) and returns it as uploaded
     * guidance media. A video the rules refuse, a failed transcode and a rejected or failed upload
     * throw their error.
     */
    suspend fun uploadVideo(uri: String): SelectedGuidanceMedia {
        @Suppress("UNCHECKED_CAST")
        val rules = VideoConstraints.constraints as List<Rule>
        val prepared = preprocessor.preprocess(uri, rules)
        validator.validateRules(prepared, rules)
        return MediaUploadJob(1, uploader, prepared).run() as SelectedGuidanceMedia
    }
}
