/*
 * The uploads-list pieces the picker view model's filterUploads passes to mapUploads: a test that
 * picks the entry of one upload and a rewrite that sets an entry's loading flag.
 */
package app.imagepicker2

/**
 * Sets the loading flag of an uploaded [Image] or [Video] entry to [showLoading]; any other entry
 * (such as [SeeMore]) stays as it is. Formerly kind 2 of the merged FilterTransformLambda; [kind]
 * is left from it and not read.
 */
class UploadLoadingFlag(
    private val kind: Int,
    private val showLoading: Boolean,
) : (ClipboardParcelable) -> ClipboardParcelable? {
    override fun invoke(entry: ClipboardParcelable): ClipboardParcelable? = when (entry) {
        is Image -> entry.copy(showLoading = showLoading)
        is Video -> entry.copy(showLoading = showLoading)
        else -> entry
    }
}

/** Matches the uploaded [Image] or [Video] entry whose item id is [uploadId]; nothing else. */
class UploadIdMatch(private val uploadId: String) : (ClipboardParcelable) -> Boolean {
    override fun invoke(entry: ClipboardParcelable): Boolean = when (entry) {
        is Image -> entry.item.id == uploadId
        is Video -> entry.item.id == uploadId
        else -> false
    }
}
