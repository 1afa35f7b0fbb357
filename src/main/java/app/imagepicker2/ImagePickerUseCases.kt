/*
 * Bundles the five use cases the image picker needs for upload, listing, deletion checks, deletion
 * and moderation into one dependency.
 */
package app.imagepicker2

import app.generation6.UploadFileUseCase
import app.generation6.UploadVideoUseCase

data class ImagePickerUseCases(
    val upload: UploadVideoUseCase,
    val getUploads: UploadFileUseCase,
    val canDelete: UploadFileUseCase,
    val delete: UploadVideoUseCase,
    val checkModeration: UploadVideoUseCase,
)
