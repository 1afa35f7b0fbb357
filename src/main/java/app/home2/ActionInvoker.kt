/*
 * Gathers many unrelated two-argument function bodies behind one invoke and picks the body by the
 * opKind fixed at construction. The bodies fall into a few groups: composable content that draws
 * or skips a group on a UiComposer, fold steps over ThreadStateElement values, intrinsic-size
 * queries on an IntrinsicMeasurer, and save-side bodies that take a SaveableHolder and turn text,
 * geometry and locale values into lists or plain values through StateSavers. No body checks p1 and
 * p2 against opKind before casting, so each caller must pass the types its body expects or get a
 * ClassCastException.
 */
package app.home2

import ai.leonardo.leonardo.R
import app.compose.lambda.AnnotatedText
import app.compose.lambda.StateSavers
import app.compose.lambda.TaggedRange
import app.compose.lambda.TextIndexSettings
import app.compose.lambda.TextSpan
import app.core.util.MiscUtils
import app.coroutines.ThreadState
import app.coroutines.ThreadStateElement
import app.data.remote.SheetController
import app.data.remote.SheetPosition
import app.data.remote.TransformState
import app.font.BaselineOffset
import app.font.DecorationLines
import app.font.FontSpec
import app.font.TextTransformSpec
import app.geometry.PointOffset
import app.graphics.ColorSpec
import app.graphics.ColorUtils
import app.layout.IntrinsicMeasurer
import app.locale.ShadowLanguage
import app.locale.ShadowSpec
import app.picker.UploadedMediaItem
import app.runtime.UiComposer
import saveable.SaveableHolder
import app.theme.ThemeAccessorsKt
import app.font.TextDecorationSpec
import app.ui.components.ComponentsKt
import app.units.TimeSpan
import app.units.TimeSpanBox

// Two-argument lambda bodies in one class; [opKind] selects which one runs.
class ActionInvoker(val opKind: Int) : (Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (opKind) {
            0 -> {
                val changed = p2 as Int
                val composer = p1 as UiComposer
                // A group is skipped only when shouldExecute refuses. Its first argument is false
                // only when the low two bits of changed equal 2.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val text = p2
                // Fold step: a non-Int accumulator counts as 1, so an element arriving with null
                // gives 2 and with 2 gives 3. An accumulator of 0 is replaced by the element
                // itself, and a p2 that is not a ThreadStateElement passes p1 through unchanged.
                val intensity = if (text is ThreadStateElement) ((p1 as? Int) ?: 1).let { depth -> if (depth == 0) text else depth + 1 } else p1
                return intensity
            }
            // Keeps the first ThreadStateElement seen: p1 if it is one, else p2 if it is one, else
            // null.
            2 -> return p1 as? ThreadStateElement ?: p2 as? ThreadStateElement
            3 -> {
                val builder = p1 as ThreadState
                val text = p2
                // Only ThreadStateElement entries are recorded. Each updates the thread context,
                // then its returned value and the element itself go into the same slot of values
                // and elements before index advances, so the two stay aligned.
                if (text is ThreadStateElement) {
                    val style = text.updateThreadContext(builder.context)
                    builder.values[builder.index] = style
                    builder.elements[builder.index] = text
                    builder.index++
                }
                return builder
            }
            4 -> {
                val changed = p2 as Int
                val composer = p1 as UiComposer
                // Draws the recent-uploads picker title from resources in the theme's primary text
                // color, but only when the composer lets the group run; otherwise the group is
                // skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = MiscUtils.getResourceString(composer, R.string.recent_uploads_picker_title)
                    ComponentsKt.styledText(title, ThemeAccessorsKt.getThemeColors(composer).content.text.primary, ThemeAccessorsKt.getSemanticColors(composer).label.primary, io.sentry.compose.SentryModifier.sentryTag("<anonymous>"), null, 0, 0, 0, null, composer, 0, 0, 2040)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                (p1 as Int)
                // Returns the wrapped item's id for the UploadedMediaItem in p2.
                return (p2 as UploadedMediaItem).item.id
            }
            // Cases 6 to 9 and 11 to 14 each forward the Int in p2 to one intrinsic query on p1: 6
            // and 13 ask max height, 7 and 12 min height, 8 and 14 min width, 9 and 11 max width.
            6 -> {
                val constraints = p2 as Int
                return (p1 as IntrinsicMeasurer).maxIntrinsicHeight(constraints)
            }
            7 -> {
                p2 as Int
                return (p1 as IntrinsicMeasurer).minIntrinsicHeight(p2)
            }
            8 -> {
                p2 as Int
                return (p1 as IntrinsicMeasurer).minIntrinsicWidth(p2)
            }
            9 -> {
                p2 as Int
                return (p1 as IntrinsicMeasurer).maxIntrinsicWidth(p2)
            }
            10 -> {
                // Reads the sheet's current drag position from p2; p1 is not read.
                return (p2 as SheetController).dragState.currentValue.value as SheetPosition
            }
            11 -> {
                p2 as Int
                return (p1 as IntrinsicMeasurer).maxIntrinsicWidth(p2)
            }
            12 -> {
                p2 as Int
                return (p1 as IntrinsicMeasurer).minIntrinsicHeight(p2)
            }
            13 -> {
                p2 as Int
                return (p1 as IntrinsicMeasurer).maxIntrinsicHeight(p2)
            }
            14 -> {
                p2 as Int
                return (p1 as IntrinsicMeasurer).minIntrinsicWidth(p2)
            }
            15 -> {
                val builder = p1 as SaveableHolder; val shadow = p2 as TransformState
                // List order is scale, then the current x offset, then the current y offset.
                return mutableListOf(shadow.scale, shadow.offsetX.currentValue(), shadow.offsetY.currentValue())
            }
            16 -> {
                val builder = p1 as SaveableHolder; val shadow = p2 as AnnotatedText
                // The text goes in as is, while the spans are saved through spansSaver with the
                // same holder.
                return listOf(shadow.text, StateSavers.save(shadow.spans, StateSavers.spansSaver, builder))
            }
            17 -> return (p2 as DecorationLines).mask
            18 -> {
                val builder = p1 as SaveableHolder; val shadow = p2 as TextTransformSpec
                return listOf(shadow.scaleX, shadow.skewX)
            }
            19 -> {
                val builder = p1 as SaveableHolder; val shadow = p2 as FontSpec
                // firstLine and restLine are each wrapped in a TimeSpan and saved with
                // timeSpanSaver, giving a two-entry list in that order.
                return listOf(StateSavers.save(TimeSpan(shadow.firstLine), StateSavers.timeSpanSaver, builder), StateSavers.save(TimeSpan(shadow.restLine), StateSavers.timeSpanSaver, builder))
            }
            20 -> return (p2 as TextDecorationSpec).value
            21 -> {
                val builder = p1 as SaveableHolder; val shadow = p2 as TaggedRange
                // The tag goes in as is and the range is saved with rangeSaver.
                return listOf(shadow.tag, StateSavers.save(shadow.range, StateSavers.rangeSaver, builder))
            }
            22 -> return (p2 as BaselineOffset).multiplier
            23 -> {
                val builder = p1 as SaveableHolder
                // Saves every entry with textSpanSaver, keeping list order; an entry that is not a
                // TextSpan fails the cast.
                return (p2 as List<*>).map { px -> StateSavers.save(px as TextSpan, StateSavers.textSpanSaver, builder) }
            }
            24 -> {
                val builder = p1 as SaveableHolder; val shadow = p2 as TextIndexSettings
                // Splits the packed Long into its high and low 32-bit halves as two Ints; a
                // packedValue of (3 shl 32) or 7 gives [3, 7].
                return listOf((shadow.packedValue shr 32).toInt(), (shadow.packedValue and 4294967295L).toInt())
            }
            25 -> {
                val builder = p1 as SaveableHolder; val shadow = p2 as ColorSpec
                // Saves color and offset through their savers, with blurRadius as is, in that
                // order.
                return listOf(StateSavers.save(ColorUtils(shadow.color), StateSavers.colorSaver, builder), StateSavers.save(PointOffset(shadow.offset), StateSavers.offsetSaver, builder), shadow.blurRadius)
            }
            26 -> {
                val builder = p1 as SaveableHolder
                val dur = p2 as TimeSpan?
                return if (dur != null && TimeSpan.rawEquals(dur.packedValue, TimeSpan.UNSPECIFIED)) false else listOf(TimeSpan.valueOf(dur!!.packedValue), TimeSpanBox(TimeSpan.typeOf(dur.packedValue)))
            }
            27 -> {
                val builder = p1 as SaveableHolder
                // A specified offset saves as [x, y], with x read as Float bits from the high 32
                // bits and y from the low 32 bits; the unspecified one saves as false.
                val pt = p2 as PointOffset?
                // 9205357640488583168L packs two NaN coordinates, the unspecified offset
                return if (pt != null && PointOffset.rawEquals(pt.packedValue, 9205357640488583168L)) false else listOf(Float.fromBits((pt!!.packedValue shr 32).toInt()), Float.fromBits((pt.packedValue and 4294967295L).toInt()))
            }
            28 -> {
                val builder = p1 as SaveableHolder
                // Saves each language of the spec with languageSaver, so the list is as long as
                // languages.
                return (p2 as ShadowSpec).languages.map { sh -> StateSavers.save(sh as ShadowLanguage, StateSavers.languageSaver, builder) }
            }
            else -> {
                val builder = p1 as SaveableHolder
                // Every opKind outside 0 to 28 lands here and saves a ShadowLanguage as its
                // locale's language tag.
                return (p2 as ShadowLanguage).locale.toLanguageTag()
            }
        }
    }
}
