/*
 * Runs one of six owner preference tasks chosen by kind: reads return a Boolean, while writes and
 * the migration return Unit.
 */
package app.core

import app.billing.subscription.PreferenceMigrationSuspend
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class PreferenceFlagJob(private val kind: Int, private val owner: GenerateRepository) {
    suspend fun run(): Any? {
        return when (kind) {
            0 -> {
                // Runs the migration on the owner's dispatcher and discards its result.
                withContext(owner.dispatcher, PreferenceMigrationSuspend(owner, null, 6))
                Unit
            }
            // A missing value reads as false, so confirmation keeps being asked until kind 3
            // stores true.
            1 -> (owner.store.observeBoolean("key_dont_ask_reset_defaults_confirmation").firstOrNull() as Boolean?) ?: false
            2 -> (owner.store.observeBoolean("key_show_generate_upsell_dialog").firstOrNull() as Boolean?) ?: true
            3 -> {
                owner.store.setBoolean("key_dont_ask_reset_defaults_confirmation", true)
                Unit
            }
            // Kind 4 (the "uploaded before" flag) now stands in UploadedBeforeFlagJob.
            else -> {
                // Every kind other than 0 to 4 lands here.
                owner.store.setBoolean("key_show_generate_upsell_dialog", false)
                Unit
            }
        }
    }
}
