/*
 * Decides whether text layout work goes to an executor taken from the composition, and submits it
 * when allowed. layoutTextAsync reads the executor local, checks the text length with
 * shouldUseAsyncLayout, and then submits a RelatedImagesCollector task; otherwise it records an
 * empty group.
 */
package app.media3

import android.os.Build
import app.fonts.FontResolver
import upload.CompositionLocals
import app.runtime.ComposerHandle
import app.runtime.ComposerState
import app.runtime.StaticLocal
import app.textlayout.StyledText
import app.textlayout.TextStyling
import app.unit.DensityScope
import app.unit.LayoutOrientation
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

abstract class TextLayoutAsync {
  companion object {
    @JvmField
    var hasEnoughCores: Boolean? = null

    @JvmField
    val executorLocal = StaticLocal(DefaultsFactory(0))

    @JvmStatic
    fun layoutTextAsync(
        textState: StyledText,
        textStyle: TextStyling,
        apply: FontResolver,
        styleRanges: List<*>,
        composer: ComposerHandle) {
      val composerState = composer as ComposerState
      val executor = composerState.consume(executorLocal) as Executor?
      if (executor != null && shouldUseAsyncLayout(textState.text.length)) {
        // Each branch opens and closes its own group with a distinct key, so the composer sees a
        // matching start and end on either path.
        composerState.startGroup(-518737659)
        val orientation = composerState.consume(CompositionLocals.orientationLocal) as LayoutOrientation
        val density = composerState.consume(CompositionLocals.densityLocal) as DensityScope
        try {
          // If the executor rejects the task, the task is dropped and the group is still closed
          // below.
          executor.execute(RelatedImagesCollector(
              textStyle, orientation, styleRanges, textState, density, apply))
        } catch (e: RejectedExecutionException) {
          // a rejected task is skipped
        }
        composerState.endGroup(false)
        return
      }
      composerState.startGroup(-517090505)
      composerState.endGroup(false)
    }

    // Only on API 28+, for text of 8 to 999 chars and on devices with at least 4 cores
    @JvmStatic
    fun shouldUseAsyncLayout(idx: Int): Boolean {
      // Example: on API 30 with 8 cores, lengths 7 and 1000 give false and a length of 500 gives
      // true.
      if (Build.VERSION.SDK_INT >= 28) {
        if (idx >= 8) {
          if (idx < 1000) {
            if (hasEnoughCores == null) {
              hasEnoughCores = Runtime.getRuntime().availableProcessors() >= 4
            }
            val enoughCores = hasEnoughCores
            if (enoughCores!!) {
              return true
            }
          }
        }
      }
      return false
    }
  }
}
