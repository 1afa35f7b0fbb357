/*
 * Keeps composable values across recreation: rememberSaveable restores a value from the registry
 * on first composition, falls back to init, and hands a remembered HolderUpdate to sideEffect.
 * Whenever any argument changed, a new HolderUpdate replaces the remembered one. Saver and
 * AutoSaver wrap save and restore functions under tag 23, and the overloads and
 * rememberSaveableStateHolder all lead into the main function.
 */
@file:JvmName("RememberSaveableKt")

package app.saver

import app.compose.SwitchLambda

import app.billing.core.TaggedWrapper

import factories.RegistryInit

import java.util.Arrays

import runtime.ComposeHelpers
import androidx.compose.runtime.Composer
import runtime.ComposerCore

@JvmField
val AutoSaver: TaggedWrapper = TaggedWrapper(23, LambdaDispatcher(1), SwitchLambda(6))

fun generateCannotBeSavedErrorMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

fun Saver(save: (Any?, Any?) -> Any?, restore: (Any?) -> Any?): TaggedWrapper {
    val wrapper = SaverWrapper(save)
    return TaggedWrapper(23, wrapper, restore)
}

@Suppress("UNCHECKED_CAST")
fun rememberSaveable(
    inputs: Array<Any?>,
    saver: Saver?,
    key: String?,
    init: () -> Any?,
    composer: Composer,
    flags: Int,
    defaults: Int
): Any? {
    // Bit 2 of defaults selects AutoSaver, and bit 4 discards the given key.
    val resolvedSaver = (if ((defaults and 2) != 0) AutoSaver else saver) as Saver
    var value: Any? = null
    var resolvedKey = key
    if ((defaults and 4) != 0) {
        resolvedKey = null
    }
    val core = composer as ComposerCore
    val compoundKey = core.compoundKey
    if (resolvedKey == null || resolvedKey.length == 0) {
        // A missing or empty key falls back to the composer's compound key in base 36; for
        // example, 1295 becomes "zz".
        resolvedKey = compoundKey.toString(36)
    }
    val finalKey: String = resolvedKey
    val registry = core.consume(SaveableLocals.registry) as SaveableStateRegistry?
    var remembered = core.nextRememberedValue()
    val empty = Composer.Empty
    // Restoring happens only on the first composition, and a null restored value or a missing
    // registry falls back to init.
    if (remembered === empty) {
        val restoredValue = registry?.consumeRestored(finalKey)
        val restored = if (restoredValue != null) resolvedSaver.restore(restoredValue) else null
        val initial = restored ?: init()
        val created = RememberedSaveable(resolvedSaver, registry, finalKey, initial, inputs)
        core.updateRememberedValue(created)
        remembered = created
    }
    val holder = remembered as RememberedSaveable
    // Changed inputs ignore the remembered value, and a null value also makes init run again.
    if (Arrays.equals(inputs, holder.inputs)) {
        value = holder.value
    }
    if (value == null) {
        value = init()
    }
    // Every check runs, so each argument is recorded with the composer.
    val invalid = core.changed(holder) or
        (((flags and 0x70) xor 0x30) > 32 && core.changed(resolvedSaver) || (flags and 0x30) == 32) or
        core.changed(registry) or core.changedString(finalKey) or core.changed(value) or core.changed(inputs)
    var effect = core.nextRememberedValue()
    val result: Any?
    if (!invalid && effect !== empty) {
        result = value
    } else {
        result = value
        val update = HolderUpdate(holder, resolvedSaver, registry, finalKey, result, inputs)
        core.updateRememberedValue(update)
        effect = update
    }
    ComposeHelpers.sideEffect(effect as () -> Any?, composer)
    return result
}

fun rememberSaveable(inputs: Array<Any?>, saver: Saver?, init: () -> Any?, composer: Composer, flags: Int): Any? {
    // Both overloads copy inputs so the holder keeps its own array, and they shift the caller's
    // flags into the 0x1c00 bits; for example, 0x380 here or 0x70 below becomes 0x1c00.
    return rememberSaveable(inputs.copyOf(), saver, null, init, composer, 0x180 or ((flags shl 3) and 0x1c00), 0)
}

fun rememberSaveable(inputs: Array<Any?>, init: () -> Any?, composer: Composer, flags: Int): Any? {
    return rememberSaveable(inputs.copyOf(), AutoSaver, null, init, composer, ((flags shl 6) and 0x1c00) or 0x180, 0)
}

@Suppress("UNCHECKED_CAST")
fun rememberSaveableStateHolder(composer: Composer): SaveableStateHolderImpl {
    val core = composer as ComposerCore
    core.startGroup(1967007413)
    val inputs = arrayOf<Any?>()
    var factory = core.nextRememberedValue()
    if (factory === Composer.Empty) {
        // The init factory is remembered so that the same instance is passed on every composition.
        factory = RegistryInit(27)
        core.updateRememberedValue(factory)
    }
    val init = factory as () -> Any?
    val holder = rememberSaveable(inputs, SaveableStateHolderImpl.Saver, init, composer, 384) as SaveableStateHolderImpl
    // The parent registry is set again on every composition, after the holder is obtained.
    holder.parentSaveableStateRegistry = core.consume(SaveableLocals.registry) as SaveableStateRegistry?
    core.endGroup(false)
    return holder
}
