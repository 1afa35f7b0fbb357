/*
 * Packs many unrelated zero-argument callbacks into one class: a branch number plus two untyped
 * arguments select and feed the work done when the object is invoked. Each branch casts firstArg
 * and secondArg to the types it expects, so the three constructor values must be chosen together.
 * A mismatch surfaces as ClassCastException only at invocation. Most branches forward an event to
 * a handler lambda and return Unit, while others build and return a value such as a URI, adapter,
 * descriptor or message string.
 */
package app.graphics

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.callbacks.OpenHashSet
import app.config.fields.DefaultEnumOption
import app.coroutines2.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import app.data.remote.DispatchFunction
import app.data.remote.EntryStack
import app.data.remote.SheetState
import app.data.remote.SheetStateJob
import app.data.remote.SheetValue
import app.data.remote.StackEntry
import app.descriptor.Descriptor
import app.descriptor.OptionalLevel
import app.domain.models.AlriRenType
import app.generation3.OnGenerationGroupShown
import app.generation3.OnGuidanceRequirementsBannerActionClicked
import app.generation4.CloseRequested
import app.generation4.ContentState
import app.generation4.DeleteDialog
import app.generation4.DeleteDialogConfirmed
import app.generation4.OnUpsellDialogConfirmed
import app.generation4.UiEvent
import app.generation5.GenerationGroup
import app.onboarding.OnboardingStep
import app.parcel3.SelectionDisplayItem
import app.region.RegionResolver
import app.schema.keyword.RadioItemComposables
import app.screen.NavigationController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import app.caldaza.ParcelableModel
import app.caldaza.VideoSizeChipUiModel
import app.caldaza.VideoStyleGroupUiModel
import app.videosource.Dismiss
import app.videosource.VideoSourceMenuState
import compose.lazy.LazyItems
import compose.lazy.LazyItemsAdapter
import compose.lazy.ScreenRequest
import com.braze.enums.Channel
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.support.ViewUtils
import core.Factories
import credentials.CredentialsSpec
import credentials.NamedSource
import credentials.ProcessSource
import credentials.SsoLegacy
import credentials.SsoSession
import credentials.StaticCredentials
import credentials.WebIdentityToken
import dialogs.DialogHost
import files.FileUris
import holders.ObservedValue
import holders.RegistryHolder
import indexed.Alignment
import indexed.CollectionUtils2
import lists.RangedItems
import navigation.FragmentNavigation
import poll.PollItems
import poll.PollItemsAdapter
import poll.PollState
import ranges.IntProgression
import registry.RegistryOwner
import runtime.Composition
import runtime.DensityScope
import runtime.EmptyRecord
import runtime.ValueHolder
import saveable.SaveableEntry
import saveable.SaveableStateRegistry
import serial.DescriptorBuilder
import serial.SerializerSpec
import java.io.File

/**
 * dispatchKind picks the branch in invoke; firstArg and secondArg are stored as given and
 * interpreted only there.
 */
class LambdaDispatcher(val dispatchKind: Int, val firstArg: Any?, val secondArg: Any?) :
    () -> Any? {
    /**
     * Builds the kind 7 dispatcher from the navigator state and the fragment; the back stack entry
     * and the fragment navigator are not kept.
     */
    constructor(
        entry: NavBackStackEntry,
        navigator: NavigatorState,
        fragmentNavigator: FragmentNavigation,
        fragment: Fragment
    ) : this(
        7,
        navigator,
        fragment
    )

    /**
     * Each call re-runs the selected branch, so side effects repeat on every invocation. Any kind
     * outside 0 to 28, including negatives, falls through to the region message branch, which ends
     * the string with a trailing space.
     */
    override fun invoke(): Any? = when (dispatchKind) {
        0 -> {
            // Pairs the registry owner with the second argument and returns whatever
            // Factories.fromPair builds from that pair.
            Factories.fromPair(firstArg as RegistryOwner to secondArg as kotlin.jvm.internal.e_2)
        }
        1 -> {
            // Passes the channel and URI straight through and returns the parser's result
            // unchanged.
            BrazeActionParser.j(firstArg as Channel, secondArg as Uri)
        }
        2 -> {
            val sheetState = firstArg as SheetState
            val scope = secondArg as CoroutineScope
            // The coroutine is launched only when the anchors accept a move to PartiallyExpanded;
            // a refusal leaves the sheet untouched.
            if (sheetState.anchors.confirmValueChange(SheetValue.PartiallyExpanded)) {
                CoroutineBuilders.launch(scope, null, null, SheetStateJob(sheetState, null, 7), 3)
            }
            // Returns true whether or not the change was accepted, so the result does not tell the
            // two cases apart.
            true
        }
        3 -> {
            val stackChange = firstArg as StackEntry
            val stack = secondArg as EntryStack
            // Nothing happens when the entry is already current. Otherwise matching entries are
            // removed and the owner of the stack's scope, if both exist, is asked to invalidate
            // that scope.
            if (stackChange != stack.current) {
                CollectionUtils2.removeMatching(stack.entries, DispatchFunction(1, stackChange))
                val scope = stack.scope
                if (scope != null) {
                    scope.owner?.invalidate(scope, null)
                }
            }
            Unit
        }
        4 -> {
            val config = secondArg as CredentialsSpec
            // firstArg is ignored here; only the spec's source decides the message. For example, a
            // NamedSource called dev yields "Resolving credentials from named source dev".
            val configType = config.source

            val configTypeString = when (configType) {
                is NamedSource -> {
                    "named source " + configType.name
                }

                is StaticCredentials -> {
                    "static credentials"
                }

                is WebIdentityToken -> {
                    "web identity token"
                }

                is SsoSession -> {
                    "single sign-on (session)"
                }

                is SsoLegacy -> {
                    "single sign-on (legacy)"
                }

                is ProcessSource -> {
                    "process"
                }

                else -> {
                    // Any source type not listed aborts the call by throwing instead of producing
                    // a message.
                    throw androidx.fragment.app.a0_2()
                }
            }

            "Resolving credentials from " + configTypeString
        }
        5 -> {
            (firstArg as (OnboardingStep) -> Unit).invoke(secondArg as OnboardingStep)
            Unit
        }
        6 -> {
            val controller = firstArg as NavigationController
            val targetEntry = secondArg as NavBackStackEntry
            controller.pop(targetEntry, false)
            Unit
        }
        7 -> {
            val navigator = firstArg as NavigatorState
            val fragment = secondArg as Fragment
            (navigator.transitionState.flow.value as Iterable<NavBackStackEntry>)
                .forEach {
                    // The logging check runs per entry, so each marked entry gets its own verbose
                    // line when logging is enabled.
                    if (FragmentNavigation.isLoggingEnabled()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $it due to fragment $fragment viewmodel being cleared"
                        )
                    }
                    // Every entry in the current transition set is marked complete, not only
                    // entries tied to this fragment.
                    navigator.markTransitionComplete(it)
                }
            Unit
        }
        8 -> {
            (firstArg as (Any?) -> Unit).invoke((secondArg as DefaultEnumOption<*>).value)
            Unit
        }
        9 -> {
            (firstArg as (Any?) -> Unit).invoke((secondArg as VideoSizeChipUiModel).sizeKey)
            Unit
        }
        10 -> {
            (firstArg as (Any?) -> Unit).invoke(secondArg as ParcelableModel)
            Unit
        }
        11 -> {
            val group = firstArg as VideoStyleGroupUiModel
            (secondArg as EmptyRecord<Any?>).value = group.group
            Unit
        }
        12 -> {
            val set = firstArg as OpenHashSet
            val destination = secondArg as Composition
            val keys = set.keys
            val metadata = set.metadata
            // Only words 0 through size - 2 are scanned. With fewer than two words, lastIndex is
            // negative and the loop is skipped entirely.
            val lastIndex = metadata.size - 2

            // Walks the metadata words eight slots at a time and visits every occupied slot.
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var first = metadata[i]
                    // The per-byte scan runs only for words that pass this mask test; words that
                    // fail it are skipped whole.
                    if ((((first.inv() shl 7) and first) and -9187201950435737472L) != -9187201950435737472L) {
                        // Range is 8 for every word before lastIndex and 7 for the word at
                        // lastIndex. For example, i = 2 and lastIndex = 3 give 8 - 0 = 8, while i
                        // = 3 gives 8 - 1 = 7.
                        val range = 8 - ((((i - lastIndex).inv()) ushr 31))
                        var j = 0
                        while (j < range) {
                            // A low byte below 128 marks a slot to record, and its key sits at
                            // index i * 8 + j. For example, word 2, byte 3 reads keys[19].
                            if ((first and 255).toULong() < 128u) {
                                destination.recordModified(keys[(i shl 3) + j])
                            }
                            // The right shift by 8 brings the next slot's byte into the low
                            // position for the following check.
                            first = first shr 8
                            j++
                        }
                        // A short range occurs only at lastIndex, so this ends the scan after the
                        // final word has been processed.
                        if (range != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            Unit
        }
        13 -> {
            (firstArg as (Any?) -> Unit).invoke(secondArg as SelectionDisplayItem)
            Unit
        }
        14 -> {
            (firstArg as VideoSourceMenuState).isOpen.value =
                false
            (secondArg as (Any?) -> Unit).invoke(Dismiss)
            Unit
        }
        15 -> {
            val context = firstArg as Context
            val file = secondArg as File
            // Builds the authority from the package name plus a .fileprovider suffix and returns
            // the URI produced for the file.
            FileUris.uriForFile(context, context.packageName + ".fileprovider", file)
        }
        16 -> {
            val next = firstArg as ValueHolder<*>
            val request = secondArg as ScreenRequest
            val previous = next.value
            val previous1 = previous as LazyItems
            // Reads the currently visible index range from the request's layout. RangedItems pairs
            // it with the previous items before both go into the adapter.
            val firstIndex = request.layout.visibleRange.value as IntProgression
            val loops = RangedItems(firstIndex, previous1)
            LazyItemsAdapter(request, previous, loops)
        }
        17 -> {
            ViewUtils.f(firstArg as View, secondArg as ViewGroup)
        }
        18 -> {
            val layoutState = firstArg as String
            val lookup = secondArg as SerializerSpec
            // Builds a descriptor named by the string, at FALLBACK level and with no child
            // descriptors, backed by a builder over the serializer spec.
            RadioItemComposables.buildDescriptor(
                layoutState,
                OptionalLevel.FALLBACK,
                emptyArray<Descriptor>(),
                DescriptorBuilder(lookup, 0)
            )
        }
        19 -> {
            (firstArg as (String) -> Unit).invoke(
                (secondArg as EmptyRecord<*>).value as String
            )
            Unit
        }
        20 -> {
            val current = firstArg as SaveableStateRegistry
            val value = secondArg as SaveableEntry
            // Returns a new RegistryHolder on each call, with Alignment.DEFAULT fixed between the
            // registry and the entry.
            RegistryHolder(current, Alignment.DEFAULT, value)
        }
        21 -> {
            val cta = firstArg as (Any?) -> Unit
            val type = secondArg as AlriRenType
            // Wraps the banner type in an event object before handing it to the callback.
            cta.invoke(OnGuidanceRequirementsBannerActionClicked(type))
            Unit
        }
        22 -> {
            val handler = firstArg as (Any?) -> Unit
            val generationGroup = secondArg as GenerationGroup
            // Only the group's details id is forwarded, not the group itself.
            handler.invoke(OnGenerationGroupShown(generationGroup.details.id))
            Unit
        }
        23 -> {
            val handler = firstArg as (Any?) -> Unit
            val deleteEntry = secondArg as DeleteDialog
            // Only the dialog's variation is carried into the confirmation event.
            handler.invoke(DeleteDialogConfirmed(deleteEntry.variation))
            Unit
        }
        24 -> {
            (firstArg as (Any?) -> Unit).invoke(
                run {
                    val dialogState = (secondArg as ContentState).upsellDialogState

                    // Copies the source and destination from the upsell dialog state as it stands
                    // at the moment of invocation.
                    OnUpsellDialogConfirmed(dialogState.source, dialogState.destination)
                }
            )
            Unit
        }
        25 -> {
            val state = firstArg as PollState
            val density = secondArg as DensityScope
            // Returns true only when the transition starts at 0 and ends below the density's
            // value. For example, start 0, end 3 and density 5 give true, while start 1 gives
            // false.
            val transition = state.transition

            (transition.start as DensityScope).intValue() == 0 &&
                    (transition.end as DensityScope).intValue() < density.intValue()
        }
        26 -> {
            val state = firstArg as DialogHost
            val lambda = secondArg as (Any?) -> Unit

            // Dismisses the dialog first, so the handler is notified only after dismiss has run.
            DialogHost.dismiss(state)
            lambda.invoke(CloseRequested)
            Unit
        }
        27 -> {
            (firstArg as (Any?) -> Unit).invoke(secondArg as UiEvent)
            Unit
        }
        28 -> {
            val previous = firstArg as ValueHolder<*>
            val state = secondArg as PollState

            val previous1 = previous.value
            val previous2 = previous1 as PollItems
            // Mirrors kind 16 but takes the range from the poll state's transition and returns a
            // PollItemsAdapter instead.
            val firstIndex = ((state.transition.range as ObservedValue<*>).value as IntProgression)
            val loops = RangedItems(firstIndex, previous2)

            PollItemsAdapter(state, previous2, loops)
        }
        else -> {
            "resolved region (" + (firstArg as String) + ") from " + (secondArg as RegionResolver) + " "
        }
    }
}
