/*
 * A one-argument function object picks its behaviour by index; each branch casts the argument to
 * the type it expects and either mutates it in place or returns a modified copy. Indices 0 and 6
 * configure an i_2 builder, several others set a flag on an h0_2, and 21 to 28 plus the default
 * build new ImagesState values. A mismatched argument fails with ClassCastException at the cast.
 * Mutating branches return Unit or false, while state branches return the new state, so callers
 * must keep that result.
 */
package app.flags

import app.tasks.b_2
import app.tasks.d1_2
import ai.leonardo.core.data.graphql.Android_GetSubscriptionDetailsQuery
import ai.leonardo.core.data.graphql.Android_GetUserPendingPlanQuery
import ai.leonardo.leonardo.R
import app.api.ResultState
import app.core2.ResourceText
import app.di.ConfigHolder
import app.di.ContentState
import garvinia.ImagesState
import app.model2.Preset
import app.ui.components.ErrorState
import app.ui.components.InfoState
import app.ui.components.SuccessState
import bc.a0_2
import bc.c0_2
import app.dispatch2.h0_2
import app.json2.i_2
import tb.o_2

/**
 * Unlike ProviderFunction, the else branch here is not a no-op: any index above 28 expects an
 * ImagesState and builds the report-success state.
 */
class BuilderLambda(
    val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? =
        when (index) {
            0 -> {
                val builder = p as i_2

                // Index 0 differs from index 6 only by also setting b to false.
                builder.c = true
                builder.b = false
            }
            1 -> {
                a0_2.c(p as c0_2, "Drag handle")
                Unit
            }
            // Indices 2 to 5 and 20 ignore their argument and return Unit.
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> {
                val builder = p as i_2

                builder.c = true
            }
            // Indices 7 and 8 only cast and return the argument, so they fail fast when the query
            // data is of another type.
            7 -> p as Android_GetUserPendingPlanQuery.Data
            8 -> p as Android_GetSubscriptionDetailsQuery.Data
            9 -> {
                // The field is read, its value is not used
                b_2.a
                Unit
            }
            10 -> {
                val node = p as d1_2

                // p is cleared before the node goes to o_2.o, and the branch returns false
                // whatever that call did.
                node.p = false
                o_2.o(node)
                false
            }
            // Indices 11 and 14 to 19 are identical: each sets b on an h0_2 to true.
            11 -> {
                (p as h0_2).b = true
                Unit
            }
            // A holder that is not a ContentState is replaced by ContentState(null) for the check.
            // Example: a non-ContentState holder whose default has a null isSignedIn yields a
            // fresh default copy with isRestoringSession false, not the holder; when isSignedIn is
            // non-null, the original holder is returned unchanged.
            12 ->
                (p as ConfigHolder).let { configHolder ->
                    (configHolder as? ContentState).let { contentState ->
                        contentState
                            ?: ContentState(null)
                    }.run {
                        if ((isSignedIn == null)) {
                            copy(
                                isRestoringSession = false,
                            )
                        } else {
                            configHolder
                        }
                    }
                }
            13 -> (p as ContentState).copy(showNewTerms = false)
            14 -> {
                (p as h0_2).b = true
                Unit
            }
            15 -> {
                (p as h0_2).b = true
                Unit
            }
            16 -> {
                (p as h0_2).b = true
                Unit
            }
            17 -> {
                (p as h0_2).b = true
                Unit
            }
            18 -> {
                (p as h0_2).b = true
                Unit
            }
            19 -> {
                (p as h0_2).b = true
                Unit
            }
            20 -> Unit
            // Any earlier norvevel result is replaced by an error message whose string takes no
            // format arguments.
            21 ->
                (p as ImagesState).copy(
                    norvevelOperationResult =
                        ResultState(
                            state = ErrorState(null),
                            message =
                                ResourceText(
                                    textId = R.string.norvevel_failed,
                                    formatArgs = listOf(),
                                ),
                        ),
                )
            22 -> {
                // Only editParameters is returned; the rest of the preset is ignored.
                val value = p as Preset

                value.editParameters
            }
            // Setting the result to null clears whichever message earlier branches stored.
            23 ->
                (p as ImagesState).copy(
                    norvevelOperationResult = null,
                )
            // The same norvevelOperationResult field carries this PNG-creation info message, so a
            // later error, success or null in that field replaces it.
            24 ->
                (p as ImagesState).copy(
                    norvevelOperationResult =
                        ResultState(
                            state = InfoState,
                            message =
                                ResourceText(
                                    textId = R.string.generation_details_creating_png,
                                    formatArgs = listOf(),
                                ),
                        ),
                )
            // Indices 25 and 26 each change one flag and leave the result message alone.
            25 ->
                (p as ImagesState).copy(
                    isGeneratingPng = true,
                )
            26 ->
                (p as ImagesState).copy(
                    isCreatePngEnabled = false,
                )
            // The safe call keeps a null croppedThumbnail null, so toggling loading does nothing
            // when no thumbnail exists; index 28 undoes this.
            27 ->
                (p as ImagesState).run {
                    copy(
                        croppedThumbnail = croppedThumbnail?.copy(isLoading = true),
                    )
                }
            28 ->
                (p as ImagesState).run {
                    copy(
                        croppedThumbnail = croppedThumbnail?.copy(isLoading = false),
                    )
                }
            else ->
                (p as ImagesState).copy(
                    isReporting = false,
                    norvevelOperationResult =
                        ResultState(
                            state = SuccessState,
                            message =
                                ResourceText(
                                    textId = R.string.report_success,
                                    formatArgs = listOf(),
                                ),
                        ),
                )
        }
}
