/*
 * Adapts one incoming value for a single captured callback, with kind choosing the adaptation.
 * Most branches cast the argument and wrap it in an event object for sign-in, image, video, prompt
 * history, deletion or option screens. A few pass the value through unchanged or derive an Int
 * from layout coordinates. Kind 24 also records the returned snapshot's id and returns that
 * snapshot, while every other branch returns Unit. Kinds 0 to 28 have their own branches, and any
 * other value falls into the else branch.
 */
package app.topup

import app.auth.CredentialType
import app.auth.EmailChanged
import app.auth.FieldFocused
import app.auth.PasswordChanged
import app.blueprint.imagestep.LoadingChanged
import app.blueprint.imagestep.SelectImage
import app.blueprint.images.OnImagePickerLoading
import app.blueprint.images.OnImageSelected
import app.blueprint.video.OnSelectVideo
import app.blueprint.video.VideoPickerLoadingState
import app.compose.lambda.NodeCoordinates
import app.dispatch5.ResponseDispatcher
import app.fieldconfig.OptionItem
import app.format.GenerationMode
import app.format.Quality
import app.format.QualityLevel
import app.imagepicker2.DeleteDialogConfirmed
import app.model4.SelectedGuidanceMedia
import app.navigation.events.EmailChanged as NavEmailChanged
import app.navigation.events.FieldFocused as NavFieldFocused
import app.navigation.events.PasswordChanged as NavPasswordChanged
import app.navigation.events.ResetMethod
import app.sso2.MultiAdapter
import app.state4.UsernameChanged
import blueprint.steptext.OnPromptHistoryRemoved
import snapshot.IdSet
import snapshot.SnapshotRegistry
import snapshot.StateSnapshot

/**
 * Shared callback adapter: [kind] selects how the argument is wrapped before it is passed to [callback].
 */
class ActionMapper(
    @JvmField val kind: Int,
    @JvmField val callback: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val camera = p1 as Boolean
                val cb = callback
                // The Boolean argument is wrapped unchanged in ItemSelected2.
                cb(ItemSelected2(camera))
            }
            1 -> {
                val field = p1 as CredentialType
                val cb = callback
                cb(FieldFocused(field))
            }
            2 -> {
                val email = p1 as String
                val cb = callback
                cb(EmailChanged(email))
            }
            3 -> {
                val pw = p1 as String
                val cb = callback
                cb(PasswordChanged(pw))
            }
            4 -> {
                // The media object itself is passed, not wrapped. For a list [a, b] only a is
                // forwarded, and an empty list or a null first element gives null, so the safe
                // call skips the callback.
                val cb = callback
                ((p1 as List<*>).firstOrNull() as SelectedGuidanceMedia?)?.let(cb)
            }
            5 -> {
                val show = p1 as Boolean
                val cb = callback
                // Kinds 5, 6 and 9 all emit the same LoadingChanged event for the Boolean.
                cb(LoadingChanged(show))
            }
            6 -> {
                val show = p1 as Boolean
                val cb = callback
                cb(LoadingChanged(show))
            }
            7 -> {
                val url = p1 as String
                val cb = callback
                cb(SelectImage(url))
            }
            8 -> {
                val media = p1 as SelectedGuidanceMedia
                val cb = callback
                // Only the media URL is forwarded, not the whole media object.
                cb(SelectImage(media.url))
            }
            9 -> {
                val show = p1 as Boolean
                val cb = callback
                cb(LoadingChanged(show))
            }
            10 -> {
                val media = p1 as SelectedGuidanceMedia
                val cb = callback
                cb(OnImageSelected(media.url))
            }
            11 -> {
                val loading = p1 as Boolean
                val cb = callback
                cb(OnImagePickerLoading(loading))
            }
            12 -> {
                val url = p1 as String
                val cb = callback
                // Kinds 12 and 13 pass the String on without wrapping it.
                cb(url)
            }
            13 -> {
                val url = p1 as String
                val cb = callback
                cb(url)
            }
            14 -> {
                // The low 32 bits of the packed size become the Int. For example, a packed value
                // of 0x00000064000000C8 gives 0xC8, which is 200.
                val coordinates = p1 as NodeCoordinates
                val cb = callback
                // Height taken from the packed size
                cb((coordinates.size and 4294967295L).toInt())
            }
            15 -> {
                val coordinates = p1 as NodeCoordinates
                val cb = callback
                // Vertical position within the parent, or 0 without a parent
                cb(Float.fromBits((coordinates.parent?.localPositionOf(coordinates, 0L)?.and(4294967295L) ?: 0L).toInt()).toInt())
            }
            16 -> {
                val username = p1 as String
                val cb = callback
                cb(UsernameChanged(username))
            }
            17 -> {
                val prompt = p1 as String
                val cb = callback
                cb(OnPromptHistoryRemoved(prompt))
            }
            18 -> {
                val id = p1 as String
                val cb = callback
                cb(DeleteDialogConfirmed(id))
            }
            19 -> {
                val workflowId = p1 as String
                val cb = callback
                // Kinds 18 and 19 produce the same DeleteDialogConfirmed event from the String.
                cb(DeleteDialogConfirmed(workflowId))
            }
            20 -> {
                // Kinds 20, 21 and 23 build the callback argument from option.value through a
                // factory call, while kind 22 passes option.value directly.
                val option = p1 as OptionItem
                val cb = callback
                QualityLevel.flags
                cb(ResponseDispatcher.ofValue(Int.MAX_VALUE, option.value, "", true))
            }
            21 -> {
                val option = p1 as OptionItem
                val cb = callback
                Quality.flags
                cb(MultiAdapter.ofValue(Int.MAX_VALUE, option.value, "", true))
            }
            22 -> {
                val option = p1 as OptionItem
                val cb = callback
                cb(option.value)
            }
            23 -> {
                val option = p1 as OptionItem
                val cb = callback
                GenerationMode.flags
                cb(ResponseDispatcher.ofValueWithLabels(option.value, Int.MAX_VALUE, "", ""))
            }
            24 -> {
                val ids = p1 as IdSet
                val cb = callback
                // The callback's result must be a StateSnapshot, or the cast fails before anything
                // is registered.
                val result = cb(ids) as StateSnapshot
                synchronized(SnapshotRegistry.lock) {
                    // The open-id set is replaced under the registry lock by a set that also
                    // contains this snapshot's id, so concurrent updates through the same lock are
                    // not lost.
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.with(result.id)
                }
                // Unlike the other branches, this one hands the snapshot back to the caller
                // instead of Unit.
                return result
            }
            25 -> {
                val email = p1 as String
                val cb = callback
                cb(NavEmailChanged(email))
            }
            26 -> {
                val pw = p1 as String
                val cb = callback
                cb(NavPasswordChanged(pw))
            }
            27 -> {
                val method = p1 as ResetMethod
                val cb = callback
                // A ResetMethod is wrapped in the navigation FieldFocused event, not the auth one
                // used by kind 1.
                cb(NavFieldFocused(method))
            }
            28 -> {
                val media = p1 as SelectedGuidanceMedia
                val cb = callback
                cb(OnSelectVideo(media.url))
            }
            else -> {
                // Any kind not listed above is treated as a video picker loading flag.
                val loading = p1 as Boolean
                val cb = callback
                cb(VideoPickerLoadingState(loading))
            }
        }
        return Unit
    }
}
