package app.picker

class ScaleLambda(
    val scale: Double
) : (UploadedMediaItem) -> UploadedMediaItem {
    override fun invoke(it: UploadedMediaItem): UploadedMediaItem {
        // Only isLoading and scale change; every other field is copied as is.
        return it.copy(isLoading = false, scale = scale)
    }
}
