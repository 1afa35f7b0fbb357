/*
 * Acts as one shared Function1 whose kind, fixed at construction, picks the single when branch
 * each invoke runs; no state is kept between calls. Most branches cast the argument to the type
 * they expect, so a wrong argument throws ClassCastException instead of returning null. Branches
 * cover packing two floats into one Long and back, string building, pass-through casts of GraphQL
 * results, flag setting, JSON conversion and certificate encoding.
 */
package app.util3

import ai.leonardo.core.data.graphql.Android_IssueDeviceAttestationChallengeMutation
import ai.leonardo.core.data.graphql.Android_ProcessGoogleOoapPurchasesMutation
import ai.leonardo.core.data.graphql.Android_ProcessGoogleTransactionV2Mutation
import ai.leonardo.core.data.graphql.Android_RegisterDeviceKeyMutation
import ai.leonardo.core.data.graphql.Android_VerifyDeviceAttestationMutation
import android.content.Context
import android.util.Base64
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import app.config.RemoteValuesDomain
import conversion.JsonElements
import device.Metrics
import device.TouchProfile
import device.TvProfile
import dsl.ProviderRef
import dslvalues.PropertySwitchLambda
import geometry.DurationHolder
import http.HttpMethod
import identity.Identifiable
import input.PointerState
import layout.Coordinates
import app.model2.ImageFormat
import app.model2.MimeTypes
import navoptions.PopUpLambda
import app.payment.UserDetails
import app.navigation2.Home
import app.navigation2.HomeGraph
import app.navigation4.ComposableRouteHolder
import settings.Settings2
import tokens.Token
import java.security.cert.Certificate
import ea.*

class SwitchLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            // Both halves set to NaN marks an unspecified value.
            0 -> (o as DurationHolder).let { d -> if ((d.packedValue and 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) Coordinates(Float.fromBits((d.packedValue shr 32).toInt()), Float.fromBits(d.packedValue.toInt())) else GuidanceModel.unspecified }
            // y must be masked to 32 bits because toLong sign-extends. For y = -1.0f the raw bits
            // are 0xBF800000, and as a Long that value would fill the upper half with ones and
            // overwrite x after the OR.
            1 -> (o as Coordinates).let { rv -> DurationHolder((rv.x.toRawBits().toLong() shl 32) or (rv.y.toRawBits().toLong() and 0xFFFFFFFFL)) }
            2 -> BlueprintEvent(o as Long)
            3 -> (o as Identifiable).identifier
            4 -> (o as ProviderRef).resolve().let { PropertySwitchLambda(20, it) }
            5 -> (o as Map.Entry<*, *>).let { p ->
                val c = Settings2.instance
                val key = p.key as Token
                val value = p.value as Token
                "${c.get(key) as String?}=${c.get(value) as String?}"
            }
            6 -> (o as CharSequence).length
            7 -> (o as HttpMethod).value.length
            8 -> o as Android_ProcessGoogleOoapPurchasesMutation.Data
            9 -> o as Android_ProcessGoogleTransactionV2Mutation.Data
            10 -> {
                (o as nz.i_2).c = true
                Unit
            }
            11 -> (o as RemoteValuesDomain).informationUpdatesConfig
            // A null UserDetails gives null instead of throwing, because the cast is to a nullable
            // type.
            12 -> (o as UserDetails?)?.let { it.plan.toString() }
            13 -> {
                (o as nz.i_2).let {
                    it.c = true
                    it.b = false
                }
                Unit
            }
            14 -> ImageFormat.isSupported(o as String)
            15 -> MimeTypes.fromString(o as String)
            16 -> {
                val builder = o as ah.e0_2
                dj.e_2.f(builder, Home::class, emptyMap(), null, null, null, null, ComposableRouteHolder.routeContent)
                Unit
            }
            17 -> {
                (o as nz.i_2).let {
                    it.c = true
                    it.a = true
                    it.g = true
                }
                Unit
            }
            18 -> {
                val holder = o as x9.l1_2
                // Devices that report the leanback system feature get the TV profile, and all
                // others get the touch profile.
                if (!(holder.currentValueOf(LocalContext) as Context).packageManager.hasSystemFeature("android.software.leanback")) {
                    TouchProfile.standard
                } else {
                    TvProfile.standard
                }
            }
            19 -> {
                o as DurationHolder
                val spacing = Metrics.baseSize
                Unit
            }
            20 -> {
                o as PointerState?
                true
            }
            // A null pointer, or any pointer whose kind is not 2, gives true.
            21 -> !((o as PointerState?)?.kind == 2)
            22 -> JsonElements.convert(o as nz.o_2)
            23 -> (o as Map.Entry<*, *>).let {
                val key = it.key
                // A null entry value fails this non-null cast.
                val value = JsonElements.convert(it.value as nz.o_2)
                Pair(key, value)
            }
            // NO_WRAP keeps the Base64 text on one line with no trailing newline.
            24 -> (o as Certificate).encoded.let { Base64.encodeToString(it, Base64.NO_WRAP) }
            25 -> (o as Throwable).cause
            26 -> o as Android_IssueDeviceAttestationChallengeMutation.Data
            27 -> o as Android_RegisterDeviceKeyMutation.Data
            28 -> o as Android_VerifyDeviceAttestationMutation.Data
            else -> {
                // Every kind not matched above lands here, so an unknown kind shows up as a cast
                // failure on ah.l0_2.
                val builder = o as ah.l0_2
                builder.a(HomeGraph::class, PopUpLambda.kindZero)
                Unit
            }
        }
    }
}
