/*
 * Bundles the image picker's five dependencies; four share the type UploadRepositoryWrapper, so
 * swapping positional arguments still compiles, and named arguments avoid that.
 */
package app.dispatch3

import app.adapters.UploadRepositoryHolder
import app.adapters.UploadRepositoryWrapper

data class ImagePickerUseCases(
    val upload: UploadRepositoryWrapper,
    val getUploads: UploadRepositoryWrapper,
    val canDelete: UploadRepositoryHolder,
    val delete: UploadRepositoryWrapper,
    val checkModeration: UploadRepositoryWrapper,
)
