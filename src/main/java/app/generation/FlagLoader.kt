/*
 * Maps a numeric task id to one action: a settings refresh on the IO dispatcher, two boolean
 * reads, or three boolean writes.
 */
package app.generation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// Runs the preference task selected by flagId; reads return the stored flag, writes return Unit.
suspend fun GenerateRepository.loadFlag(flagId: Int): Any {
    return when (flagId) {
        0 -> {
            withContext(Dispatchers.IO) {
                refreshSettings()
            }
            Unit
        }

        // Only the first emitted value is read, and a null stored value counts as false.
        1 -> {
            preferences
                .observeBoolean("key_dont_ask_reset_defaults_confirmation")
                .first() ?: false
        }

        // Unlike id 1, a missing value here defaults to true.
        2 -> {
            preferences
                .observeBoolean("key_show_generate_upsell_dialog")
                .first() ?: true
        }

        3 -> {
            preferences.setBoolean("key_dont_ask_reset_defaults_confirmation", true)
            Unit
        }

        4 -> {
            preferences.setBoolean("key_has_uploaded_before", true)
            Unit
        }

        else -> {
            // Every id outside 0..4, negatives included, falls through to this branch and turns
            // the upsell dialog off.
            preferences.setBoolean("key_show_generate_upsell_dialog", false)
            Unit
        }
    }
}
