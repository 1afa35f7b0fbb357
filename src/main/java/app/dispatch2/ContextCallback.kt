/*
 * Runs a context-bound action chosen by kind: the NavController from dl.e_2.j, moving an
 * Activity's task to the back, xc.b_2.d on cache-dir camera.jpg, or a datastore preferences file.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context

import app.lazy.f0_2

import java.io.File

class ContextCallback(@JvmField val context: Context, @JvmField val kind: Int) : vx.a_2 {

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> return dl.e_2.j(context)
            1 -> {
                (context as? Activity)?.moveTaskToBack(true)
                return f0_2.a
            }
            2 -> {
                (context as? Activity)?.moveTaskToBack(true)
                return f0_2.a
            }
            3 -> return xc.b_2.d(context, l4.j_2.i(context.getPackageName(), ".fileprovider"), File(context.getCacheDir(), "camera.jpg"))
            4 -> return xc.b_2.d(context, l4.j_2.i(context.getPackageName(), ".fileprovider"), File(context.getCacheDir(), "camera.jpg"))
            else -> return File(context.getApplicationContext().filesDir, "datastore/${"leonardo_user_preferences"}.preferences_pb")
        }
    }
}
