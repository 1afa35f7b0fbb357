/*
 * A single function object that picks one of many unrelated conversions by caseIndex, which is
 * fixed at construction, and applies it to an untyped input. Every branch casts the input to the
 * type it expects, so a value of any other type throws ClassCastException. A branch either returns
 * a derived value, such as a copied UI state, a field read or a formatted string, or it sets flags
 * on a builder in place and returns Unit.
 */
package garvinia

import ai.leonardo.core.data.graphql.Android_CurrentUserDetailsQuery
import ai.leonardo.core.data.graphql.Android_DeleteAccountMutation
import ai.leonardo.core.data.graphql.Android_GetAccountDeletionRequestQuery
import ai.leonardo.core.data.graphql.Android_LatestTosQuery
import ai.leonardo.leonardo.R
import android.content.res.Resources
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import app.api.SnackbarState
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.auth.cognito.CredentialStoreClient
import com.amplifyframework.auth.cognito.HostedUIClient
import com.amplifyframework.auth.cognito.helpers.HostedUIHttpHelper
import com.amplifyframework.auth.cognito.options.AuthWebUIPrompt
import com.amplifyframework.core.configuration.AmplifyOutputsData
import com.amplifyframework.statemachine.codegen.states.AuthState
import com.amplifyframework.statemachine.codegen.states.CredentialStoreState
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface
import app.ui.components.SuccessState
import app.core2.ResourceText
import kotlinx.serialization.json.JsonBuilder
import text.listOfElements
import java.io.File

/**
 * caseIndex chooses the branch in invoke; any value outside 0 to 28 falls through to the final
 * branch.
 */
public class ActionDispatcher(val caseIndex: Int) : (Any?) -> Any? {
    public override fun invoke(input: Any?): Any? {
        val unit = Unit
        when (caseIndex) {
            // Case 0 returns the state with a success snackbar built from a resource string with
            // an empty argument list; copy leaves every other field as it was.
            0 -> {
                val state = input as GenerationUiState
                val list = listOfElements(*arrayOf<Any?>())
                val message = ResourceText(R.string.generation_details_upscale_complete, list)
                val type = SuccessState
                return state.copy(
                    snackbar = SnackbarState(type, message)
                )
            }
            1 -> {
                // Case 1 sets only isUpscaleLoading to true; nothing else in the state changes.
                return (input as GenerationUiState).copy(
                    isUpscaleLoading = true
                )
            }
            2 -> {
                // Case 2 does nothing with the resources beyond the cast and always answers true.
                input as Resources
                return true
            }
            3 -> {
                val scope = input as ContentDrawScope
                // Clips only the top edge; the content may overflow sideways and downwards
                scope.clipRect(
                    -Float.MAX_VALUE,
                    0.0f,
                    Float.MAX_VALUE,
                    Float.MAX_VALUE
                ) {
                    scope.drawContent()
                }
                return unit
            }
            4 -> {
                val value = input as Float
                // Case 4 creates an Animatable that starts at the given Float and passes it to
                // ba.u_2.
                return ba.u_2(Animatable(value, Float.VectorConverter))
            }
            5 -> {
                val file = input as File
                // canonicalFile resolves "." and ".." segments and symbolic links before the path
                // string is taken, so two routes to the same file give equal strings; it can throw
                // IOException.
                val absolutePath = file.canonicalFile.absolutePath
                return be.c1_2(absolutePath)
            }
            6 -> {
                // Cases 6, 8 and 9 set fixed flags on the object they receive and return Unit.
                val builder = input as sz.a0_2
                builder.i = false
                builder.j = false
                builder.f = true
                return unit
            }
            7 -> {
                // Case 7 only checks the type; any other input throws ClassCastException.
                input as sz.b0_2
                return unit
            }
            8 -> {
                val options = input as gh.h0_2
                options.b = true
                return unit
            }
            9 -> {
                val builder = input as JsonBuilder
                builder.c = true
                builder.a = true
                builder.g = true
                return unit
            }
            10 -> {
                // Cases 10 to 13 each read one field of a c9.e3_2 value.
                return (input as c9.e3_2).g
            }
            11 -> {
                return (input as c9.e3_2).f
            }
            12 -> {
                return (input as c9.e3_2).c
            }
            13 -> {
                return (input as c9.e3_2).e
            }
            14 -> {
                // Case 14 returns a String input unchanged.
                return input as String
            }
            15 -> {
                // Cases 15 to 20 pass the cast input to a single static call and return that
                // call's result.
                return AWSCognitoAuthPlugin.c(input as AuthState)
            }
            16 -> {
                return CredentialStoreClient.a(input as CredentialStoreState)
            }
            17 -> {
                return HostedUIClient.a(input as AuthWebUIPrompt)
            }
            18 -> {
                return HostedUIHttpHelper.a(input as JsonBuilder)
            }
            19 -> {
                return AmplifyOutputsData.Companion.a(input as JsonBuilder)
            }
            20 -> {
                return BannerJavascriptInterface.g(input as Double)
            }
            21 -> {
                // Case 21 returns the entry's value and ignores its key.
                val entry = input as Map.Entry<*, *>
                return (entry.value as cu.b_2)
            }
            22 -> {
                val refs = input as cu.t_2
                val first = refs.a
                val second = refs.b
                val third = refs.c
                val fourth = refs.d
                // For example, if a, b, c and d are x, y, z and w, the result is "x ref to y and z
                // ref to w".
                return "$first ref to $second and $third ref to $fourth"
            }
            23 -> {
                val entry = input as Map.Entry<*, *>
                val key = (entry.key as cu.n_2).a
                val value = entry.value as List<*>
                // Sized to the value list; the a field of each element is wrapped in double
                // quotes.
                val list = ArrayList<String>(value.size)
                val iterator = value.iterator()
                while (iterator.hasNext()) {
                    list.add("\"" + (iterator.next() as cu.v_2).a + "\"")
                }
                // For example, key k with values p and q gives "k": ["p", "q"], and an empty list
                // gives "k": [].
                return "\"" + key + "\": " + list
            }
            24 -> {
                val entry = input as Map.Entry<*, *>
                // Case 24 reads field c from the entry's value.
                return (entry.value as cu.b_2).c
            }
            25 -> {
                // Case 25 is a null test: it returns true only when the input is null.
                return (input == null)
            }
            26 -> {
                // Cases 26 to 28 and the default branch only narrow the input to a query or
                // mutation data type and return the same object.
                return input as Android_DeleteAccountMutation.Data
            }
            27 -> {
                return input as Android_LatestTosQuery.Data
            }
            28 -> {
                return input as Android_GetAccountDeletionRequestQuery.Data
            }
            else -> return input as Android_CurrentUserDetailsQuery.Data
        }
    }
}
