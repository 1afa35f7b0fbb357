/*
 * Groups the video picker's dependencies; getUploads and delete share one type, so pass them by
 * name.
 */
package app.dispatch3

import app.adapters.UploadRepositoryHolder
import app.billing.PurchaseSyncHelper

data class VideoPickerUseCases(
    val upload: PurchaseSyncHelper,
    val getUploads: UploadRepositoryHolder,
    val delete: UploadRepositoryHolder,
)
