package state

import app.imagegen.state.BlobRecord
import app.imagegen.state.ImageGenerationStoreState

/** Keeps a replaceable [BlobRecord] next to its [ImageGenerationStoreState]. */
class RenderStateHolder(val storeState: ImageGenerationStoreState) {
  /**
   * Starts as an empty BlobRecord and may be reassigned, while storeState stays fixed.
   */
  var record: BlobRecord = BlobRecord()
}
