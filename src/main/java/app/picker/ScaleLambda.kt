package app.picker

class ScaleLambda(
    val scale: Double
) : (UploadedMediaItem) -> UploadedMediaItem {
    override fun invoke(it: UploadedMediaItem): UploadedMediaItem {
        // Only showLoading and durationSeconds change; every other field is copied as is.
        return it.copy(showLoading = false, durationSeconds = scale)
    }
}
