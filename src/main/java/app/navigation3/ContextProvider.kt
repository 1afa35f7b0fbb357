/*
 * Zero-argument function whose kind chooses one context-based action. It can call z0_2.i with the
 * context, send the activity's task to the back, build a content URI for a fixed camera file, or
 * give the path of a preferences file under the app's files directory.
 */
package app.navigation3

import android.app.Activity
import android.content.Context
import app.files.FileUris
import com.launchdarkly.sdk.android.z0_2
import java.io.File

class ContextProvider(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                z0_2.i(context)
            }
            // Does nothing when the context isn't an Activity; either way it returns Unit.
            1, 2 -> {
                (context as? Activity)?.moveTaskToBack(true)
                Unit
            }
            3, 4 -> {
                // Every call gives a URI for the same camera.jpg in the cache directory, with the
                // package name plus .fileprovider as authority.
                val authority = context.packageName + ".fileprovider"
                FileUris.uriFor(
                    context,
                    authority,
                    File(context.cacheDir, "camera.jpg"),
                )
            }
            else -> {
                val fileName = "leonardo_user_preferences" + ".preferences_pb"
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
        }
    }
}
