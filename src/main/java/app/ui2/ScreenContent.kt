/*
 * Emits composable content from the five captured fields, with kind choosing the body. Kind 0
 * remembers a PositionCallback and attaches it to the modifier. It then emits a reusable box node
 * with a top-start measure policy and runs the content lambda and slot inside it. Any other kind
 * remembers an ItemEffect for the item and key model and registers it as a disposable effect. It
 * then draws a Panel with a remembered ItemSlot lambda. Both bodies skip to the group end when the
 * composer says no work is needed.
 */
package app.ui2

import app.callbacks.HashUtils
import app.compose.Composer
import app.compose.ComposerEmpty
import app.compose.ComposerHelpers
import app.compose.ComposerImpl
import app.compose.ImageSource
import androidx.compose.runtime.internal.ComposableLambda
import app.composable.ComposableLambdas
import app.items.Item
import app.keys.KeyHandler
import app.keys.KeyModel
import app.measure.MeasureScope
import androidx.compose.ui.Modifier
import app.nodes.ComposeNodeCompanion
import app.panels.PanelComposables
import app.snapshot.SnapshotList
import app.visual.VisualSpec
import ui.compose.ContentSlot
import ui.layout.BoxComposables
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

/**
 * Shared composable body; [kind] selects which content is emitted.
 */
class ScreenContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                // The low two bits of o1 decide change. For example, 2 gives changed false and
                // flags 0, while 3 gives changed true and flags 1.
                val intValue = (o1 as Number).toInt()
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composer = o as ComposerImpl
                if (composer.shouldExecute(flags, changed)) {
                    val modifier = first as Modifier
                    val state = second as ImageSource
                    var callback = composer.rememberedValue()
                    // EMPTY means nothing is stored yet, so the callback is created once. Later
                    // compositions reuse it even if state changes.
                    if (callback === ComposerEmpty.EMPTY) {
                        callback = PositionCallback(1, state)
                        composer.updateRememberedValue(callback)
                    }
                    val positioned = androidx.compose.ui.layout.a_2.e(modifier, callback as (MeasureScope) -> Unit)
                    val content = third as ComposableLambda
                    val slot = fourth as ContentSlot
                    val action = fifth as () -> Any?
                    val measurePolicy = BoxComposables.measurePolicy(Alignment.TopStart, true)
                    // The hash comes from the composer's compound key and is written into the node
                    // below.
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = composer.materialize(positioned)
                    val constructor = ComposeNodeCompanion.CONSTRUCTOR
                    // Emit the box node, creating it only while inserting.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.set(measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY, composer)
                    ComposerHelpers.set(localMap, ComposeNodeCompanion.SET_LOCAL_MAP, composer)
                    val setHash = ComposeNodeCompanion.SET_HASH
                    // The hash is written only on insert or when the remembered value differs, so
                    // an unchanged hash is not applied again.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        HashUtils.updateHash(hashCode, composer, hashCode, setHash)
                    }
                    ComposerHelpers.set(materialized, ComposeNodeCompanion.SET_MODIFIER, composer)
                    // The content and slot are emitted inside the node, so they must run before
                    // end(true) closes what startReusableNode opened.
                    content.invoke(composer, 0)
                    slot.Content(action, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = o as Composer
                val intValue = (o1 as Number).toInt()
                val keyModel = second as KeyModel
                val item = first as Item
                // The body is skipped only when no parameter changed and the composer is skipping;
                // otherwise it recomposes.
                if ((intValue and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    // The non-short-circuit or runs both changed checks every time.
                    val changed = impl.changed(item) or impl.changed(keyModel)
                    val store = fourth as SnapshotList
                    var effect = impl.rememberedValue()
                    // The effect is rebuilt when item or keyModel changed or nothing is
                    // remembered. A change in the store alone keeps the old effect.
                    if (changed || effect === ComposerEmpty.EMPTY) {
                        effect = ItemEffect(store, item, keyModel, 21)
                        impl.updateRememberedValue(effect)
                    }
                    // The item is passed with the remembered effect to the disposable effect
                    // helper.
                    ComposerHelpers.disposableEffect(item, effect as (Any?) -> Any?, impl)
                    PanelComposables.Panel(
                        item,
                        third as VisualSpec,
                        ComposableLambdas.rememberLambda(-497631156, ItemSlot(12, fifth as KeyHandler, item), impl),
                        impl,
                        384
                    )
                }
                return Unit
            }
        }
    }
}
