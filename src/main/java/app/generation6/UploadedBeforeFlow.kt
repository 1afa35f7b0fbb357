/*
 * The "has uploaded before" flag as GenerationActions exposes it. Formerly kind 4 of the merged
 * flow class the actions named app.media.Flow.
 */
package app.generation6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored flag [source] (the data store's "key_has_uploaded_before" entry) with an unset entry
 * read as false, the default the image-source screen's state starts from. [kind] is left from the
 * merged class (4 is this mapping) and is not read.
 */
class UploadedBeforeFlow(
    kind: Int,
    source: Flow<Boolean?>,
) : Flow<Boolean> by source.map({ it ?: false })
