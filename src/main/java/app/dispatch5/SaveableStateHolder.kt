/*
 * Keeps saved state per key for composable content. render opens a reusable group for the key and,
 * on first composition, builds a registry seeded from savedStates[key]. It provides that registry
 * to the content and registers it in registries through a disposable effect. registries holds the
 * keys currently shown, savedStates holds restored maps for keys not shown, and removeState clears
 * whichever applies.
 */
package app.dispatch5

import app.collection.ObjectMap
import app.functions.ComposableLambda
import app.restart.RestartBlock
import app.restorers.RestoreBlock
import app.savers.SaveBlock
import app.saving.StateSaver
import app.state.LocalRestoredState
import androidx.compose.runtime.Composer
import app.ui.components.ComposerImpl
import app.state8.ComposerKt

/**
 * Holder responsible for controlling the state saving.
 */
class SaveableStateHolder(val savedStates: MutableMap<Any?, Any?>) : SavedStateHost {

    var parentRegistry: AspectRatioSetting? = null

    /**
     * Live registries by key: LambdaBody kind 0 adds one and throws on a duplicate key.
     */
    val registries = ObjectMap()

    val canBeSavedPredicate: (Any) -> Boolean = { it.canBeSaved() }

    /**
     * Put the value produced by [content] under the [key] and display this value.
     */
    override fun render(key: Any, content: ComposableLambda, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(533563200)
        // Each parameter has a bit group in changed: mask 6 for key, 0x30 for content and 0x180
        // for this. A zero group is unknown, so it is compared here and set to 4, 32 or 256 when
        // changed, and to 2, 16 or 128 when not.
        var dirty = if (changed and 6 == 0) {
            (if (composerImpl.changed(key)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composerImpl.changed(content)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (composerImpl.changed(this)) 256 else 128)
        }
        // Mask 0x93 takes bit 0 plus the low bit of each group. It equals 146 (2+16+128) only when
        // all three are known unchanged, which allows skipping.
        if (composerImpl.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            composerImpl.startReusableGroup(key)
            var remembered = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The registry is built once for this group and remembered, and an unsupported key
            // type throws first.
            if (remembered === empty) {
                val canBeSaved = canBeSavedPredicate
                if (!canBeSaved(key)) {
                    throw IllegalArgumentException(
                        "Type of the key $key is not supported. On Android you can only use types which can be stored inside the Bundle."
                    )
                }
                val restored = savedStates[key] as Map<*, *>?
                val created = Utilities(RestoredRegistry(restored, canBeSaved))
                composerImpl.updateRememberedValue(created)
                remembered = created
            }
            val registry = remembered as Utilities
            val providedValues = arrayOf(
                LocalSaveableStateRegistry.provides(registry),
                LocalRestoredState.provides(registry),
            )
            ComposerKt.provide(providedValues, content, composerImpl, dirty and 0x70 or 8)
            // A new effect is remembered whenever the holder, key or registry changes, so
            // registration is redone for the new pair.
            val invalid = composerImpl.changed(this) or composerImpl.changed(key) or composerImpl.changed(registry)
            var effect = composerImpl.rememberedValue()
            if (invalid || effect === empty) {
                effect = LambdaBody(this, key, registry, 0)
                composerImpl.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            ComposerKt.disposableEffect(Unit, effect as (Any?) -> Any?, composerImpl)
            // Leave the reusable group started for this key
            if (composerImpl.reusing && composerImpl.reader.parent == composerImpl.reusingGroup) {
                composerImpl.reusingGroup = -1
                composerImpl.reusing = false
            }
            composerImpl.end(false)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // A RestartBlock holding the same arguments is attached so this call can be re-run on its
        // own.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = RestartBlock(this, key, content, changed, 13)
        }
    }

    /**
     * Removes the saved state of the [key] unless a registry for it is still active.
     */
    override fun removeState(key: Any?) {
        // An active registry is removed and its saved state kept; only a key with no registry
        // loses its saved state.
        if (registries.remove(key) == null) {
            savedStates.remove(key)
        }
    }

    companion object {
        /**
         * The default saver for [SaveableStateHolder].
         */
        @JvmField
        val Saver = StateSaver(SaveBlock(2), RestoreBlock(8))
    }
}
