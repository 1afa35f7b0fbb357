/*
 * One-argument function bound to a Context. Kind 0 gets a controller from z0_2.i, restores it from
 * the given Bundle and returns it; any other kind resolves a UiText against the context.
 */
package app.navigation3

import android.content.Context
import android.os.Bundle
import app.core2.UiText
import com.launchdarkly.sdk.android.z0_2

class BundleProvider(private val context: Context, private val kind: Int) : (Any?) -> Any? {
     override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                val bundle = obj as Bundle
                val controller = z0_2.i(context)
                controller.restoreState(bundle)
                controller
            }
            else -> {
                (obj as UiText).resolve(context)
            }
        }
    }
}
