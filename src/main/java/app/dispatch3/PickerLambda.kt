/*
 * Works as a parameterless function whose result type depends on caseIndex: a content URI, Unit,
 * an image loader, a File, or whatever n4_2.a returns, so callers must cast the result.
 */
package app.dispatch3

import android.app.Activity
import android.content.Context
import androidx.core.content.FileProvider
import app.analytics.TextUtils2
import app.common.createImageLoader
import app.core.n4_2
import java.io.File

// Several small context-bound actions, selected by caseIndex.
class PickerLambda(
    val context: Context,
    val caseIndex: Int,
) : () -> Any? {
    override operator fun invoke(): Any? = when (caseIndex) {
        // getUriForFile throws IllegalArgumentException when the authority or cache path isn't
        // declared for the provider; case 1 returns the same URI.
        0 -> FileProvider.getUriForFile(context, TextUtils2.concatPair(context.packageName, ".fileprovider"), File(context.cacheDir, "camera.jpg"))
        1 -> FileProvider.getUriForFile(context, TextUtils2.concatPair(context.packageName, ".fileprovider"), File(context.cacheDir, "camera.jpg"))
        2 -> n4_2.a(context)
        3 -> {
            (context as? Activity)?.moveTaskToBack(true)
            Unit
        }
        4 -> {
            (context as? Activity)?.moveTaskToBack(true)
            Unit
        }
        5 -> createImageLoader(context)
        else -> {
            // Every other index, negatives included, lands here; the File is only referenced, not
            // created on disk.
            val s = "leonardo_user_preferences" + ".preferences_pb"
            File(context.applicationContext.filesDir, "datastore/" + s)
        }
    }
}
