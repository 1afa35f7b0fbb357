package app.coroutines

import java.util.concurrent.atomic.AtomicBoolean
import zd.MutablePreferences
import zd.Preferences

/**
 * Runs [block] and sets the flag held by the returned [MutablePreferences] to `true`.
 */
internal class UpdateDataBlock(
    private val block: suspend (Preferences) -> Preferences,
) {

    /**
     * Throws ClassCastException when block returns anything but a MutablePreferences.
     */
    suspend operator fun invoke(
        data: Preferences,
    ) : Preferences = block(data).also {
        ((it as MutablePreferences).b.a as AtomicBoolean).set(true)
    }
}
