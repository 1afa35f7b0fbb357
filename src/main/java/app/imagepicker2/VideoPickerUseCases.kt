/*
 * Bundles a SyncCoordinator, an UploadVideoUseCase and an UploadFileUseCase into one value with
 * structural equality.
 */
package app.imagepicker2

import app.generation6.UploadFileUseCase
import app.generation6.UploadVideoUseCase
import app.mediasync.SyncCoordinator

data class VideoPickerUseCases(
    val upload: SyncCoordinator,
    val getUploads: UploadVideoUseCase,
    val delete: UploadFileUseCase,
)
