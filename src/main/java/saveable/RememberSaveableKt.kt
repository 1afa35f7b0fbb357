/*
 * Keeps a value across state saving. On first composition, rememberSaveable looks up a key in
 * LocalSaveableStateRegistry and restores the value through a Saver; if nothing is restored, it
 * runs calculation instead. The result is stored in a remembered SaveableHolder. On each
 * composition the inputs are compared with the holder's stored inputs, and calculation runs again
 * when they differ. After composition commits, a SaveableStateUpdater inside a SideEffect copies
 * the new value, saver, key and registry into the holder.
 */
package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember

/**
 * On save, the value is checked with canBeSaved and an IllegalArgumentException is thrown if it
 * fails; otherwise the value is stored as is, and restore hands it back unchanged.
 */
val autoSaver = createSaver<Any, Any>(
   save = {
        if (!canBeSaved(it)) {
            throw IllegalArgumentException(cannotSaveMessage(it))
        }
        it
    },
    restore = { it }
)

fun cannotSaveMessage(value: Any?) = "$value cannot be saved using the current " +
        "SaveableStateRegistry. The default implementation only supports types which can be " +
        "stored inside the Bundle. Please consider implementing a custom Saver for this " +
        "class and pass it to rememberSaveable()."

/**
 * Wraps two lambdas in a Saver whose saved type is Any, so restore casts its argument to Saveable
 * without a check.
 */
internal fun <Original : Any, Saveable : Any> createSaver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?
) = object :Saver<Original, Any>{
    override fun restore(value: Any): Original? {
        return restore.invoke(value as Saveable)
    }

    override fun SaverScope.save(value: Original): Any? {
        return save.invoke(this,value)
    }
}

@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    calculation: () -> T,
): T = rememberSaveable(
    inputs = *inputs,
    saver = autoSaver as Saver<T, Any>,
    key = null,
    calculation = calculation
)

@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver as Saver<T, Any>,
    key: String? = null,
    calculation: () -> T
): T {

    @Suppress("AmbiguousRadix")
    val finalKey = if (!key.isNullOrEmpty()) key else currentCompositeKeyHashCode.toString(36)

    @Suppress("UNCHECKED_CAST")
    (saver as Saver<T, Any>)

    val registry = LocalSaveableStateRegistry.current
    // Runs only on first composition at this call site; consumeRestored takes the saved entry out
    // of the registry, and a missing registry, entry or restored value leads to calculation().
    val holder = remember {
        @Suppress("UNCHECKED_CAST")
        val restored = registry?.consumeRestored(finalKey)?.let {
            saver.restore(it)
        }
        SaveableHolder(
            saver as Saver<T, Any>,
            registry,
            finalKey,
            restored ?: calculation(),
            inputs
        )
    }

    @Suppress("UNCHECKED_CAST")
    val value = if (inputs.contentEquals(holder.values)) {
        holder.value as T
    } else {
        null
    } ?: calculation()

    SideEffect(
        remember(holder, saver, registry, finalKey, value, inputs) {
            SaveableStateUpdater(holder, saver, registry, finalKey, value, inputs)
        }
    )
    return value
}

@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    saver: Saver<T, out Any>,
    calculation: () -> T
): T = rememberSaveable(
    inputs = *inputs,
    saver = saver,
    key = null,
    calculation = calculation
)

/**
 * Remembers a [SaveableStateHolder] bound to the current [LocalSaveableStateRegistry].
 */
@Composable
fun rememberSaveableStateHolder(): SaveableStateHolder {
    val inputs = arrayOf<Any>()
    val calculation = SaveableStateHolderImpl.Saver
    val instance = rememberSaveable<SaveableStateHolderImpl>(
        inputs = *inputs,
        saver = calculation,
    ) {
        SaveableStateHolderImpl()
    }
    // Set on every composition so the holder always uses the current registry.
    instance.registry = LocalSaveableStateRegistry.current
    return instance
}
