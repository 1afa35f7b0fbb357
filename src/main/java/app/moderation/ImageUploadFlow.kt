/*
 * The work of the image upload screen (formerly kind 18 of the merged suspend lambda s0.i1_2, which
 * UploadViewModel launches when it is created): it uploads the picked image and goes back with the
 * uploaded image as the picker's result.
 */
package app.moderation

/**
 * Uploads the image at [viewModel]'s route URI through the view model's upload use case and closes
 * the screen with the uploaded image, stored under the route's result key. A failed or rejected
 * upload throws, and the view model's launcher hands the error to [ImageUploadErrorHandler].
 */
class ImageUploadFlow(private val viewModel: UploadViewModel) {

    suspend fun run() {
        val image = viewModel.repository.uploadImage(viewModel.result.imageUri)
        viewModel.navigate(CloseWithResult(image))
    }
}
