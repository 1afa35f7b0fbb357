/*
 * Hands a variation's media to the system, either as a share-sheet effect or as a clipboard URI,
 * after resolving its url to a URI through the view model's imageProvider with the flag true. In
 * both paths, a missing url or a null URI from that lookup throws FailureException. A successful
 * copy also shows a toast on older SDKs and then runs reducer 0 on the state store.
 */
package app.generation4

import android.content.ClipData
import android.os.Build
import android.widget.Toast
import app.effects.StoreSideEffect
import app.error.DetailedError
import app.error2.FailureException
import app.media.VideoType

class CopyImageToClipboard(private val source: Variation, private val viewModel: GarviNiaViewModel) {
    suspend fun openShareSheet() {
        val string = source.url ?: throw FailureException(DetailedError(null))
        val uri = viewModel.imageProvider.fetchGenerations(string, true)
        if (uri != null) {
            viewModel.sendEffect(OpenShareSheet(uri))
        } else throw FailureException(DetailedError(null))
    }

    suspend fun copyToClipboard() {
        val string = source.url ?: throw FailureException(DetailedError(null))
        val uri = viewModel.imageProvider.fetchGenerations(string, true)
        if (uri != null) {
            val clipBoardFacade = viewModel.clipboardFacade
            val label = if (source.type is VideoType) "Video" else "Image"
            val context = clipBoardFacade.context
            clipBoardFacade.clipboardManager.setPrimaryClip(ClipData.newUri(context.contentResolver, label, uri))
            // The toast appears only up to SDK 32; on SDK 33 and later no toast is shown from
            // here.
            if (Build.VERSION.SDK_INT <= 32) {
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
            }
            viewModel.stateStore.update(GenerationStateReducer(0), StoreSideEffect(3, null, 23))
        } else throw FailureException(DetailedError(null))
    }
}
