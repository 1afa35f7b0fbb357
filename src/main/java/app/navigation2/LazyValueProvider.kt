/*
 * A function object whose invoke returns a value chosen by the index fixed at construction.
 * Indices 6 to 8 (NorvevelSheet's lazyChildSerializers) moved to NorvevelSheetChildSerializer.
 * Indices 0 to 4 and 11 build a serializer from an object route's name and
 * instance, and 10 builds one from the VerifyCodeOrigin values. The remaining indices return
 * handlers, sessions, maps or arrays, and any index outside 0 to 28 gives null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

import ai.leonardo.core.presentation.navigation.NorvevelEntryPoint
import ai.leonardo.core.presentation.navigation.NorvevelSourceKind
import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import flow.FlowHost
import app.blueprint4.ProviderHolder
import app.bridge.Session
import ea.*

class LazyValueProvider(val index: Int) : () -> Any? {
    /**
     * Each call runs its branch again, so branches that call a constructor, such as 21, 26 and 28,
     * return a new object every time.
     */
    override fun invoke(): Any? = when (index) {
        3 -> kotlinx.serialization.internal.ObjectSerializer("ai.leonardo.core.presentation.navigation.TopUpGraph", TopUpGraph.INSTANCE, emptyArray<Annotation>())
        4 -> kotlinx.serialization.internal.ObjectSerializer("ai.leonardo.core.presentation.navigation.UpgradeApp", UpgradeApp.INSTANCE, emptyArray<Annotation>())
        5 -> NorvevelEntryPoint.createSerializer()
        // Indices 6 to 8 (NorvevelSheet's child serializers) moved to NorvevelSheetChildSerializer.
        9 -> NorvevelSourceKind.createSerializer()
        10 -> lz.c1_2.f("ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin", VerifyCodeOrigin.values())
        12 -> xx.d_2.b.f(2147418112) + 65536
        13 -> FlowHost(0, 0)
        14 -> "cancelling in-flight call"
        15 -> kotlinx.serialization.PolymorphicSerializer(iy.b_2::class, emptyArray<Annotation>())
        16 -> kotlinx.serialization.PolymorphicSerializer(iy.c_2::class, emptyArray<Annotation>())
        17 -> kotlinx.serialization.PolymorphicSerializer(iy.c_2::class, emptyArray<Annotation>())
        18 -> ProviderHolder(Session())
        19 -> mutableStateOf(false)
        20 -> bn.g_2.E(
            arrayOf<g6.s0_2>(
                g6.m0_2.e, g6.d0_2.e, g6.x_2.e, g6.z_2.e, g6.q0_2.e, g6.p0_2.e, g6.f0_2.e,
                g6.w_2.e, g6.g0_2.e, g6.e0_2.e, g6.j_2.e, g6.h0_2.e, g6.r0_2.e, g6.r_2.e,
                g6.i0_2.e, g6.m_2.e, g6.q_2.e, g6.s_2.e, g6.t_2.e, g6.k0_2.e, g6.l0_2.e,
                g6.h_2.e, g6.i_2.e, g6.e_2.e, g6.f_2.e, g6.u_2.e, g6.v_2.e, g6.n_2.e, g6.o_2.e,
                g6.k_2.e, g6.l_2.e, g6.b0_2.e, g6.c0_2.e, g6.n0_2.e, g6.o0_2.e, g6.a0_2.e
            )
        )
        // Android Handler on the main looper, so anything posted to it runs on the main thread.
        21 -> Handler(Looper.getMainLooper())
        22 -> mutableStateOf(false)
        23 -> mutableStateOf(false)
        // If iu.d_2.k throws IllegalStateException for this name, h5.d0_2.b is returned instead.
        // Any other exception propagates to the caller.
        24 -> {
            try {
                iu.d_2.k("LEONARDO")
            } catch (e: IllegalStateException) {
                h5.d0_2.b
            }
        }
        25 -> bn.g_2.E(
            arrayOf<h6.m_2>(
                h6.i_2.e, h6.j_2.e, h6.k_2.e, h6.l_2.e, h6.e_2.e, h6.c_2.e, h6.d_2.e, h6.f_2.e,
                h6.g_2.e
            )
        )
        26 -> Session()
        27 -> sz.a0_2()
        28 -> LinkedHashMap<Any?, Any?>()
        else -> null
    }
}
