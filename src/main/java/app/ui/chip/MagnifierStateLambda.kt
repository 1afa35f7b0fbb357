/*
 * Turns measured values into state updates and creates magnifiers, with caseId picking the branch.
 * Cases 0, 1, 6 and 7 take one 32-bit half of a packed Long, pass it through density.f0 and store
 * the result as a Dp. Cases 3 and 5 pass the two parts of a ub.h_2 through density.H and store
 * them repacked into one Long. Cases 2 and 4 build a magnifier whose update callback is a new
 * instance sharing density and state, with case 3 or 5, so the magnifier's updates land in the
 * same state. Only cases 2 and 4 return the magnifier; the rest return Unit.
 */
package app.ui.chip

import android.os.Build
import androidx.compose.runtime.MutableState
import ea.*

class MagnifierStateLambda(
    val density: ub.c_2,
    val state: MutableState,
    val caseId: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        when (caseId) {
            0 -> {
                val slotTableOperation = value as va.e0_2
                // Lower half: e.g. packed 0x0000006400000028 gives 40 here and 100 in case 1.
                val sizeLo = (slotTableOperation.f() and 0xffffffffL).toInt()
                val dpLo = density.f0(sizeLo)
                state.setValue(androidx.compose.ui.unit.Dp(dpLo))
            }

            1 -> {
                val slotTableOperation = value as va.e0_2
                val sizeHi = (slotTableOperation.f() shr 32).toInt()
                val dpHi = density.f0(sizeHi)
                state.setValue(androidx.compose.ui.unit.Dp(dpHi))
            }

            2 -> {
                val sourceCallback = value as Function0<*>
                val source = g9.d1_2(sourceCallback, 0)
                val onUpdate = MagnifierStateLambda(density, state, 3)
                // When f8.v0_2.a() returns false, no magnifier is built and the call throws;
                // SDK_INT 28 selects f8.e1_2.b, and any other level selects f8.e1_2.c.
                val magnifierPlatform = if (f8.v0_2.a()) {
                    f8.v0_2.b(
                        source,
                        onUpdate,
                        if (Build.VERSION.SDK_INT == 28) f8.e1_2.b else f8.e1_2.c
                    )
                } else {
                    throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
                }
                return magnifierPlatform
            }

            3 -> {
                val size = value as ub.h_2
                val x = ub.h_2.b(size.a)
                val px = density.H(x)
                val py = density.H(ub.h_2.a(size.a))
                // Packs px into the high and py into the low 32 bits; masking py keeps a negative
                // value's sign bits from overwriting px. E.g. px 100 and py 40 give 429496729640.
                state.setValue(ub.l_2((px.toLong() shl 32) or (py.toLong() and 0xffffffffL)))
            }

            4 -> {
                val sourceCallback = value as Function0<*>
                val source = g9.d1_2(sourceCallback, 1)
                val onUpdate = MagnifierStateLambda(density, state, 5)
                val magnifierPlatform = if (f8.v0_2.a()) {
                    f8.v0_2.b(
                        source,
                        onUpdate,
                        if (Build.VERSION.SDK_INT == 28) f8.e1_2.b else f8.e1_2.c
                    )
                } else {
                    throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
                }
                return magnifierPlatform
            }

            5 -> {
                val size = value as ub.h_2
                val x = ub.h_2.b(size.a)
                val px = density.H(x)
                val py = density.H(ub.h_2.a(size.a))
                state.setValue(ub.l_2((px.toLong() shl 32) or (py.toLong() and 0xffffffffL)))
            }

            6 -> {
                val intSize = (value as ub.l_2).a
                val sizeLo = (intSize and 0xffffffffL).toInt()
                val dpLo = density.f0(sizeLo)
                state.setValue(androidx.compose.ui.unit.Dp(dpLo))
            }

            else -> {
                // shr on the Long is arithmetic, so after the shift the low 32 bits are exactly
                // the original high half, which toInt then keeps.
                val sizeHi = (value as va.e0_2).f() shr 32
                val dpHi = density.f0(sizeHi.toInt())
                state.setValue(androidx.compose.ui.unit.Dp(dpHi))
            }
        }
        return Unit
    }
}
