/*
 * Holds suspend helpers that push new values into view-model state holders. runScopedUpdate reads
 * and rewrites the home state while holding the TaskJob it is given. updateProfile rebuilds the
 * profile fields from a user pair and a rebrand flag. writeDataStore and collectFlow pass their
 * arguments on to other helpers.
 */
package app.imagepicker2

import app.activity.ActivityInfo2
import app.crypto.ShareRequest
import app.datastore.DataStoreWriter
import app.datastore.WriteDataBlock
import app.datastore.WriteScope
import app.dispatch.DispatchUtils
import app.engagement.FlagSourceManager
import app.flow6.SavedStateFlowHolder
import app.home.HomeContent
import app.home.HomeViewModel
import kotlin.Pair
import app.lists.TraceUtils
import app.model4.SelectedGuidanceMedia
import app.navigation.ParcelLink
import app.navigation5.ProfileUiState
import app.navigation5.ProfileViewModel
import app.payment.UserDetails
import app.plans.planLabel
import app.profile.buildProfileModel
import app.recording.RecordingState
import app.recording.StateUpdate
import app.state6.SuspendTaskRunner
import app.streams.StreamCollector
import app.streams.StreamHelpers
import app.streams.StreamSource
import app.sync.TaskJob
import app.sync.TaskScope
import featureflags.RebrandPlanNamesFlag
import io.sentry.apollo4.g_2
import kotlin.jvm.internal.v_2
import org.slf4j.helpers.k_2
import java.util.Date
import java.util.concurrent.CancellationException

suspend fun runScopedUpdate(taskRef: TaskScope, state: SavedStateFlowHolder, vm: HomeViewModel, isPremium: Boolean): Boolean {
    // taskRef has to be a TaskJob at runtime, or the cast throws ClassCastException before the
    // lock is taken.
    val lock = taskRef as TaskJob
    lock.acquire()
    try {
        val holder = state.getValue()
        // The home content comes either directly from the state or from the parent of a
        // ParcelLink; any other state, or a parent that is not HomeContent, yields null.
        val content = when (holder) {
            is HomeContent -> Pair(holder, false)
            is ParcelLink -> (holder.getParent() as? HomeContent)?.let { Pair(it, true) }
            else -> null
        }
        val homeContent = content?.first as HomeContent?
        if (homeContent != null) {
            // showUpsellButton is replaced with isPremium and every other field is copied
            // unchanged; returning true tells the caller that an update was written.
            vm.stateHolder.setValue(
                homeContent.copy(showUpsellButton = isPremium)
            )
            return true
        }
        return false
    } finally {
        // Released in finally, so a throwing getValue or setValue still frees the job for the next
        // caller.
        lock.release(null)
    }
}

suspend fun WriteScope.writeDataStore(flow: DataStoreWriter, flag: v_2, value: Any?, blockValue: Boolean) {
    // The receiver scope and all arguments are captured in a single WriteDataBlock, which is
    // handed over together with the label "DataStore.writeData".
    k_2.D0("DataStore.writeData", null, WriteDataBlock(flag, flow, this, value, blockValue, null))
}

suspend fun updateProfile(vm: ProfileViewModel, userData: Pair<UserDetails?, Boolean>) {
    val user = userData.first
    val isMultifactor = userData.second
    val uiState = vm.uiState
    val profileState = uiState.getValue() as? ProfileUiState
    // The flag is evaluated and cast before the state check, so it runs even when the state is not
    // a ProfileUiState. The delegate has to be a FlagSourceManager and the result a Boolean, or a
    // ClassCastException ends the update.
    val rebranded = (vm.userRepository.delegate as FlagSourceManager).evaluate(RebrandPlanNamesFlag.instance) as Boolean
    if (profileState != null) {
        val username = user?.username
        val email = user?.email
        // With a null user every derived value is null, so the copy receives null for each value
        // passed to it.
        val profileModel = user?.let { buildProfileModel(it, isMultifactor, rebranded, it.plan.hasPlan()) }
        val label = user?.displayLabel()
        val planText = user?.plan?.let { planLabel(it, rebranded) }
        uiState.setValue(
            profileState.copy(
                username,
                email,
                planText,
                user?.plan?.hasPlan(),
                profileModel,
                label
            )
        )
    }
}

suspend fun guardRecording(pickerVm: RecordingState, hasRecording: StateUpdate, skipOpen: Boolean, activeRecording: Date?, pendingClose: ActivityInfo2?) {
    // The first step always fails before anything else runs.
    throw NullPointerException()
}

suspend fun collectFlow(framework: g_2, interceptor: StreamSource, handler: StreamCollector) {
    // StreamHelpers.forward does the work, with the source passed first and the collector second.
    StreamHelpers.forward(interceptor, handler)
}
