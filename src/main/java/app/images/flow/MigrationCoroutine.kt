/*
 * Runs one suspend task chosen by caseIndex, casting captured to the type that case expects, so
 * each index must be paired with a matching owner or the cast throws ClassCastException. Most
 * cases delete keys from a data store. Others reload auth or generation settings, persist a chosen
 * image source, park a share continuation, or clear migrated SharedPreferences keys.
 */
package app.images.flow

import app.account.RetryBackoffStore
import app.actions.SuspendAction
import app.auth.model.AuthSession
import app.billing4.ShareTarget
import app.blueprint4.PromptHistoryStore
import app.chat.ChatSession
import app.generation4.GenerationSettingsRepository
import app.generation4.StartupLoader
import app.net.tls.AppUtils
import app.prefs.PrefsMigrator
import app.trace.TraceHolder
import app.util3.ImageSourceOption
import app.util3.SourceSelector
import io.heap.core.api.plugin.contract.Source
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.IOException

/** Suspend task chosen by [caseIndex], run against the [captured] owner. */
class MigrationCoroutine(
    val captured: Any?,
    val caseIndex: Int,
) {
    suspend fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val repo = captured as DataStoreMigrator
            repo.dataStoreRepository.removeLong("key_last_used_omni_editing_state")
        }
        1 -> {
            val store = captured as RetryBackoffStore
            store.dataStoreRepository.removeDouble("key_sign_up_button_throttle")
        }
        2 -> {
            val session = captured as AuthSession
            session.loadSession().unwrap()
        }
        3 -> {
            val ref = captured as TraceHolder
            AppUtils.traceSuspendCall(ref.traceTarget).unwrap()
        }
        4 -> {
            val repo = captured as GenerationSettingsRepository
            val ds = repo.dataStore
            ds.removeString("key_dont_ask_reset_defaults_confirmation")
            ds.removeString("key_show_generate_upsell_dialog")
            ds.removeString("key_has_uploaded_before")
            ds.removeDouble("key_generate_type_selected")
            ds.removeDouble("key_reference_picker_last_tabs")
            ds.removeLong("key_generation_settings")
            repo.loadGenerationSettings()
            val flow = repo.stateFlow
            // Atomically reset the cached list to null
            while (true) {
                // The read then compareAndSet retries until no concurrent writer changed the value
                // in between, and the end state is null whatever prev held.
                val prev = flow.value
                if (flow.compareAndSet(prev, null)) break
            }
            Unit
        }
        5 -> {
            val loader = captured as StartupLoader
            loader.dataStoreRepository.removeLong("key_video_gen_settings")
        }
        6 -> {
            val provider = captured as SourceSelector
            // Nothing is written when currentSelection returns null or the writer is null.
            provider.currentSelection()?.let { pair ->
                val selection = pair.first
                val response = pair.second
                provider.writer?.write(selection, response)
            }
            Unit
        }
        7 -> {
            val optionSet = captured as ImageSourceOption
            optionSet.prepare()
            ImageSourceOption.findSelection(optionSet)?.let { pair ->
                val sourceName = pair.first
                val priority = pair.second
                optionSet.fallbackWriter?.write(sourceName, priority)
            }
            // isDone is set even when no selection was found, so it marks that the attempt ran
            // rather than that a value was written.
            optionSet.isDone = true
            Unit
        }
        8 -> {
            val queue = captured as ShareTarget
            // invoke does not return until other code resumes the stored continuation, and the
            // waiting flag is raised before the continuation is published.
            suspendCancellableCoroutine<Unit> { cont ->
                queue.waitingState.set(true)
                queue.continuation = cont
            }
            Unit
        }
        9 -> {
            val sharedPreferenceMigrator = captured as PrefsMigrator
            val editor = sharedPreferenceMigrator.sharedPreferences.value.edit()
            val keysToClear = sharedPreferenceMigrator.keySet
            // A null key set means every preference in the file is cleared, not just the migrated
            // keys.
            if (keysToClear == null) {
                editor.clear()
            } else {
                keysToClear.forEach { editor.remove(it) }
            }
            // commit writes synchronously and reports failure. A failure becomes an IOException
            // before the key set is cleared, so the same keys remain for a later attempt.
            if (!editor.commit()) {
                throw IOException("Unable to delete migrated keys from SharedPreferences.")
            }
            val sharedPrefs = sharedPreferenceMigrator.sharedPreferences.value
            // The backing file is deleted only when it holds no entries and both the context and
            // the name are known.
            if (sharedPrefs.all.isEmpty()) {
                val context = sharedPreferenceMigrator.context
                val name = sharedPreferenceMigrator.preferencesName
                if (context != null && name != null) {
                    context.deleteSharedPreferences(name)
                }
            }
            keysToClear?.clear()
            Unit
        }
        10 -> {
            val action = captured as SuspendAction
            action.invoke()
        }
        11 -> {
            val store = captured as PromptHistoryStore
            store.dataStore.removeDouble("blueprint_prompt_history")
        }
        12 -> {
            val chat = captured as ChatSession
            val dataStore = chat.dataStore
            dataStore.removeFloat("key_last_subscription_cancellation_seen")
            dataStore.removeFloat("key_last_downgrade_pending_seen")
        }
        else -> {
            // Returns Unit whether or not the reference holds a Source, and a non-Source element
            // makes the cast throw.
            val ref = captured as Ref.ObjectRef<*>
            val sourceState = ref.element as Source?
            sourceState?.let {
                Unit
            } ?: Unit
        }
    }

}
