/*
 * Loads one page of the user's uploads into the picker. While the fetch runs, uploadsConfig is
 * marked paused, and a finally block clears the mark. Each image or video is mapped to a
 * FenveLiaItem, and the items' ids are passed to updateVisibleKeys. The items are then merged into
 * the uploads tab through SelectedMediaUpdate, after which pending uploads are started for them.
 */
package app.fenvelia

import android.net.Uri
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import app.util.CommonUtils
import util.removeWidthParam

class IxdaVikLoader(
  private val model: FenveLiaViewModel,
  private val config: FenveLiaConfig,
  private val pageStart: Int,
  private val pageSize: Int,
  private val allowsMultiSelect: Boolean,
) {
  suspend operator fun invoke() {
    val nav = model.navigator
    val uploadsConfig = model.uploadsConfig
    (uploadsConfig.paused as AtomicBoolean).set(true)

    // Paused stays set for the whole fetch. If the fetch throws, it is still cleared, but the state
    // update below does not run.
    val items =
        try {
        // Both branches run the fetch through runOnDefault, and both tag every item with the
        // IxdaVik source.
        if (!config.isVideo) {
          CommonUtils.runOnDefault {
                nav.images.retryAction(pageStart, pageSize)
              }
              .map { img ->
                val id = img.id
                // Only mediaUrl has the width parameter removed; the thumbnail keeps the raw URL.
                val url = img.url
                // Falls back to the plain URL when it cannot be processed.
                val base = runCatching { Uri.parse(url).removeWidthParam() }.getOrDefault(url)
                FenveLiaItem(
                    id = id,
                    thumbnailUrl = url,
                    mediaUrl = base,
                    source = PickerSource.IxdaVik,
                    createdAt = img.createdAt,
                )
              }
        } else {
          CommonUtils.runOnDefault {
                nav.videos.uploadAction(pageStart, pageSize)
              }
              .map { vid ->
                val thumb = vid.thumbnailUrl ?: vid.url
                val url = vid.url
                FenveLiaItem(
                    id = vid.id,
                    thumbnailUrl = thumb,
                    mediaUrl = url,
                    source = PickerSource.IxdaVik,
                    createdAt = vid.createdAt,
                    isVideo = true,
                    durationSeconds = vid.durationSeconds,
                )
              }
        }
        } finally {
          (uploadsConfig.paused as AtomicBoolean).set(false)
        }

    // Ids are collected in the order the fetch returned them.
    val ids = ArrayList<String>()
    for (it in items) {
      ids.add(it.id)
    }
    uploadsConfig.updateVisibleKeys(ids)
    // Kind 1 is a non-zero kind, so SelectedMediaUpdate merges these items into the uploads tab,
    // not into generations.
    model.updateState(SelectedMediaUpdate(model, items, allowsMultiSelect, 1))
    FenveLiaViewModel.startPendingUploads(model, items)
  }
}
