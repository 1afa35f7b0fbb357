/*
 * One function object stands in for many different lambdas, and the integer given at construction
 * picks which body runs. Ids 0 and 1 turn on launchSingleTop in a navigation options builder, id 2
 * only checks its argument's type, and id 3 maps a Preset to its name. Ids 4 to 11 take a
 * ContentState and return a changed copy, leaving the input untouched. Any other id turns a
 * preference map entry into one indented text line.
 */
package app.generation5

import ai.leonardo.leonardo.R
import androidx.navigation.NavOptionsBuilder
import app.format.Preset
import app.onboarding.OnboardingStep
import app.ui.components.Success
import app.ui3.Resource
import app.ui5.SnackbarState
import prefs.PreferenceKey

// Shared callback body; updateId selects navigation options, state updates or entry formatting.
class ScreenStateUpdate(
    val updateId: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to the type it expects, so a wrong argument throws
        // ClassCastException instead of being ignored.
        when (updateId) {
            0 -> {
                val builder = p1 as NavOptionsBuilder
                builder.launchSingleTop = true
                return Unit
            }

            1 -> {
                val builder = p1 as NavOptionsBuilder
                builder.launchSingleTop = true
                return Unit
            }

            2 -> {
                // The cast is the only work here, and a non-OnboardingStep argument fails at this
                // point.
                p1 as OnboardingStep
                return Unit
            }

            3 -> {
                val preset = p1 as Preset
                return preset.name
            }

            4 -> {
                // Dismiss the snackbar
                return (p1 as ContentState).copy(snackbar = null)
            }

            5 -> {
                // Show delete confirmation dialog
                return (p1 as ContentState).copy(showDeleteDialog = true)
            }

            6 -> {
                return (p1 as ContentState).copy(dialog = null)
            }

            7 -> {
                // Set generating state while processing
                val state = p1 as ContentState
                val options = state.options
                // When options is null, the ?.copy keeps it null, so the state comes back without
                // a generating flag at all.
                return state.copy(options = options?.copy(isGenerating = true))
            }

            8 -> {
                // Reset generating state
                val state = p1 as ContentState
                val options = state.options
                return state.copy(options = options?.copy(isGenerating = false))
            }

            9 -> {
                // Show success snackbar
                val state = p1 as ContentState
                // The message resource takes no format arguments, so its argument list is empty.
                val message = Resource(R.string.report_success, listOf(*arrayOf<Any>()))
                return state.copy(
                    isReporting = false,
                    snackbar = SnackbarState(Success, message)
                )
            }

            10 -> {
                // Show success snackbar
                val state = p1 as ContentState
                val message = Resource(R.string.generation_details_upscale_complete, listOf(*arrayOf<Any>()))
                return state.copy(snackbar = SnackbarState(Success, message))
            }

            11 -> {
                return (p1 as ContentState).copy(showReportDialog = true)
            }

            else -> {
                // Formats one entry as "  key = value"
                val entry = p1 as Map.Entry<*, *>
                val value = entry.value
                // A ByteArray's toString shows only an identity string, so its bytes are joined
                // instead, e.g. [1, 2] becomes "1, 2".
                val text = if (value is ByteArray) value.joinToString(", ")
                    else entry.value.toString()
                // A key named X with value 5 yields "  X = 5", and a key that is not a
                // PreferenceKey throws on the cast.
                return "  ${(entry.key as PreferenceKey).name} = $text"
            }
        }
    }
}
