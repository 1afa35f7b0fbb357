/*
 * Dispatches a single two-argument function type to many unrelated jobs chosen by kind, with
 * payload holding the one captured value each job needs. Most kinds re-enter a screen or
 * composable with a forced changed flag, and five are content lambdas that honour the skip check.
 * The rest are plain callbacks: a token filter, an offset handler, a header merge that appends
 * only new values, and a lock-free merge of snapshot change sets. The meaning of outer and inner
 * depends on kind, and payload must match the type its kind casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.components

import account.ArgumentMarshaler
import design.LabelSpec
import editor.EditorScreens
import editor.EditorState
import app.editor.GenerateScreenKt
import generate.GenerateSettings
import generate.GenerationItem
import generate.PropertyInfo
import generate.TableSchema
import geometry.Offset
import graphics.ColorUtils
import guidance.GuidanceScreens
import guidance.WidgetCallback
import http.HeadersHolder
import icons.IconDrawer
import app.more.ui.MoreScreenKt
import more.MoreState
import runtime.ComposeErrors
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import app.imagesettings.SettingsComposables
import snapshots.ObserverLayer
import subscription.AdaptiveValue
import app.subscription3.SubscriptionScreens
import tasks.TaskLambda
import app.ui4.TextBreakUtil
import text.TextContent
import text.TextSelectionModel
import theme.ThemeAccess
import tokens.ContentModel
import tokens.DataModelField
import tokens.TopTokenKt
import app.topup2.TopUpScreensKt
import topup.TopUpState
import vectors.VectorIcon
import java.text.NumberFormat
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

class MultiActionLambda(
    val kind: Int,
    val payload: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Takes payload first and kind last; the middle Int is ignored.
     */
    constructor(payload: Any?, unused: Int, kind: Int) : this(kind, payload)

    override fun invoke(outer: Any?, inner: Any?): Any? {
        when (kind) {
            0 -> {
                val action = payload as BannerAction
                // updateChangedFlags(1) sets the force bit, so the callee recomposes rather than
                // skipping.
                BannerComposables.BannerActionContent(action, outer as Composer, updateChangedFlags(1))
            }
            1 -> {
                val labelSpec = payload as LabelSpec
                val changed = inner as Int
                // In the content kinds (1, 4, 13, 16, 17), this is false only when the low two
                // bits of changed are exactly 2. For example, changed 2 gives false, while 3 or 0
                // gives true.
                val shouldExecute = (changed and 3) != 2
                val flags = changed and 1
                val impl = outer as ComposerImpl
                if (impl.shouldExecute(flags, shouldExecute)) {
                    // The label is resolved against the composer, so it can read composition
                    // locals such as resources.
                    val text = labelSpec.label.resolve(impl)
                    Components.LeoText(
                        text, ThemeAccess.typography(impl).body.small.style, ColorUtils.labelColor,
                        Modifier.sentryTag("LeoTextField"), null, 0, 0, 0,
                        null, impl, 384, 0, 2040
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val editorState = payload as EditorState
                EditorScreens.EditorContent(editorState, outer as Composer, updateChangedFlags(1))
            }
            3 -> {
                val adaptive = payload as AdaptiveValue
                SubscriptionScreens.SubscriptionRoute(adaptive, outer as Composer, updateChangedFlags(1))
            }
            4 -> {
                val icon = payload as VectorIcon
                val changed = inner as Int
                val shouldExecute = (changed and 3) != 2
                val flags = changed and 1
                val impl = outer as ComposerImpl
                if (impl.shouldExecute(flags, shouldExecute)) {
                    IconDrawer.Icon(icon, null, 0L, 0, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val widgetCallback = payload as WidgetCallback
                GuidanceScreens.QuasaLorRoute(widgetCallback, outer as Composer, updateChangedFlags(1))
            }
            6 -> {
                val tableSchema = payload as TableSchema
                GenerateScreenKt.GenerateScreen(tableSchema, outer as Composer, updateChangedFlags(1))
            }
            7 -> {
                val contentModel = payload as ContentModel
                val value = inner as Long
                // Acts as a filter: the Long is returned unchanged when TopTokenKt.isAllowed
                // accepts it for this content model, and null otherwise.
                return if (!TopTokenKt.isAllowed(contentModel, value)) null else value
            }
            8 -> {
                val dataModelField = payload as DataModelField
                TextBreakUtil.render(dataModelField, outer as Composer, updateChangedFlags(1))
            }
            9 -> {
                val selectionModel = payload as TextSelectionModel
                // Only the packed Long of the Offset is forwarded.
                selectionModel.onOffset((inner as Offset).packedValue)
            }
            10 -> {
                val textContent = payload as TextContent
                app.more.ui.Content(outer as Composer, updateChangedFlags(1))
            }
            11 -> {
                val holder = payload as HeadersHolder
                val key = outer as String
                val values = inner as List<*>
                val builder = holder.builder
                // A missing key yields an empty set, so every incoming value is appended.
                val existing = builder.valuesMap.get(key) as List<*>?
                val present: Set<Any?> = existing?.toSet() ?: emptySet()
                // Only values not yet stored under the key are appended.
                val missing = ArrayList<Any?>()
                // present is not updated inside the loop, so repeats within values are all kept.
                // For example, existing [a] with values [a, b, b] appends [b, b].
                for (value in values) {
                    if (!present.contains(value)) {
                        missing.add(value)
                    }
                }
                builder.appendAll(key, missing)
            }
            12 -> {
                val topUpState = payload as TopUpState
                TopUpScreensKt.TopUpRoute(topUpState, outer as Composer, updateChangedFlags(1))
            }
            13 -> {
                val marshaler = payload as ArgumentMarshaler
                val changed = inner as Int
                val shouldExecute = (changed and 3) != 2
                val flags = changed and 1
                val impl = outer as ComposerImpl
                if (impl.shouldExecute(flags, shouldExecute)) {
                    val style = ButtonContent.Compact
                    // Uses the default locale's integer format, so 12345 becomes "12,345" in an
                    // English locale.
                    val formatted = NumberFormat.getIntegerInstance().format(marshaler.tokens)
                    style.Caption(formatted, null, null, null, null, impl, 0, 62)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val observerLayer = payload as ObserverLayer
                val changes = outer as Set<*>
                val pending = observerLayer.pendingChanges
                // Merges the new change set into the pending ones with a lock-free retry loop.
                while (true) {
                    val old = pending.get()
                    // pendingChanges holds null, one Set, or a List of Sets. A first set is stored
                    // as is, a second turns it into a two-element list, and later ones are
                    // appended: null → S1 → [S1, S2] → [S1, S2, S3].
                    val updated: Collection<*> = when (old) {
                        null -> changes
                        is Set<*> -> listOf(old, changes)
                        is List<*> -> old + listOf(changes)
                        else -> ComposeErrors.runtimeError("Unexpected notification")
                    }
                    // The inner loop retries the same update only while the reference still equals
                    // old. Once another thread has stored something else, the outer loop reads the
                    // new value and rebuilds updated from it.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // After a successful swap, the executor is handed a TaskLambda for
                            // this layer whenever the layer reports pending changes.
                            if (observerLayer.hasPendingChanges()) {
                                observerLayer.onChangedExecutor.invoke(TaskLambda(27, observerLayer))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            15 -> {
                val settings = payload as GenerateSettings
                SettingsComposables.aspectRatioVisual(settings, outer as Composer, updateChangedFlags(1))
            }
            16 -> {
                val propertyInfo = payload as PropertyInfo
                val changed = inner as Int
                val shouldExecute = (changed and 3) != 2
                val flags = changed and 1
                val impl = outer as ComposerImpl
                if (impl.shouldExecute(flags, shouldExecute)) {
                    ButtonContent.Compact.Caption(propertyInfo.text, null, propertyInfo.style, null, null, impl, 0, 54)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val item = payload as GenerationItem
                val changed = inner as Int
                val shouldExecute = (changed and 3) != 2
                val flags = changed and 1
                val impl = outer as ComposerImpl
                if (impl.shouldExecute(flags, shouldExecute)) {
                    val preview = item.state.preview
                    // A null preview passes a null URL to PreviewImage.
                    Components.PreviewImage(preview?.url, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val moreState = payload as MoreState
                // Any kind above 17 lands here and expects a MoreState payload.
                MoreScreenKt.TitleText(moreState, outer as Composer, updateChangedFlags(1))
            }
        }
        return Unit
    }
}
