/*
 * Builds a text selection menu, adding classification entries from a cached result when it
 * matches, and creates the classifier state that supplies that result. On API 28 and above with a
 * classifier, applyClassification adds the classification items around the caller's own items and
 * then the default items. Otherwise only the callback and the defaults run.
 */
package app.util3

import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import classification.ClassificationMenuItem
import defaults.DefaultValueLambda
import menu.MenuBuilder
import menuitems.DefaultMenuItems
import selection.SelectionSource
import text.ValueComparator
import app.ui.ScreenContentLambda

object TextClassifierHelper {
    /**
     * Because this is a static local, providing a new value recomposes the whole subtree below it,
     * not only the code that reads it.
     */
    val composeLocal = staticCompositionLocalOf(DefaultValueLambda(27))
    val factory = ScreenContentLambda(29)

    @JvmStatic
    fun applyClassification(target: MenuBuilder, context: Context, fontResIsInAssets: Boolean, currentText: CharSequence?, selection: ValueComparator?, classifier: ImageQueryMapperState?, callback: Function1<MenuBuilder, Unit>) {
        if (Build.VERSION.SDK_INT >= 28 && currentText != null && selection != null && classifier != null && classifier is ImageQueryMapperState) {
            val selStart = selection.packedValue
            val impl = classifier as ImageQueryMapperState
            val locales = impl.owner
            val job = impl.lock
            // The cached result is read only while job.f() is true. job.g(null) then runs whether
            // or not the result matched.
            val jobActive = job.f()
            val cache = if (jobActive) {
                val cached = impl.lastResult.value as OffMode?
                val eq = if (cached != null && ValueComparator.equalsPacked(selStart, cached.range) && currentText == cached.text) cached.classification else null
                job.g(null)
                eq
            } else null
            if (cache == null) {
                callback(target)
            } else {
                // Index 0 makes the first action the primary item. Index -1 is used when there are
                // no actions but the result has an icon or label and also an intent or listener.
                if (cache.actions.isNotEmpty()) {
                    target.items.add(ClassificationMenuItem(locales, cache, 0))
                } else {
                    val hasIconRes = cache.icon != null || !TextUtils.isEmpty(cache.label)
                    val hasIntent = cache.intent != null || cache.onClickListener != null
                    if (hasIconRes && hasIntent) target.items.add(ClassificationMenuItem(locales, cache, -1))
                }
                // The callback's items land between the primary item and the remaining actions.
                // The loop skips index 0 because that item was added above.
                callback(target)
                val size = cache.actions.size
                var i = 0
                while (i < size) {
                    if (i > 0) target.items.add(ClassificationMenuItem(locales, cache, i))
                    i++
                }
            }
            DefaultMenuItems.add(target, context, fontResIsInAssets, currentText, selection.packedValue)
            return
        }
        callback(target)
        if (currentText != null && selection != null) {
            DefaultMenuItems.add(target, context, fontResIsInAssets, currentText, selection.packedValue)
        }
    }

    @Composable
    fun rememberTextClassifier(w: ImageItem, b: SelectionSource): ImageQueryMapperState? {
        if (Build.VERSION.SDK_INT < 28) return null
        val context = LocalContext.current
        val key = composeLocal.current as kx.g_2
        // w is not a key here, so a new w on its own reuses the state built with the old one.
        return remember(key, context, b) {
            ImageQueryMapperState(key, context, w, b)
        }
    }
}
