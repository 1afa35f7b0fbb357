/*
 * Bundles several unrelated callbacks into one function type, where the kind code picks how the
 * three stored values and the flag are read. Each secondary constructor places its arguments into
 * first, third and second in the order its kind expects. Kinds 0, 3 and 4 are built with the
 * primary constructor directly. A stored value of the wrong type for the kind throws
 * ClassCastException when the callback is invoked.
 */
package app.ui.components

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.g0_2
import androidx.lifecycle.q0_2
import app.compose.media.StateObserver
import app.navigation3.LambdaDispatcher
import app.imagestep.HasDefaults
import app.imagestep.ImageStepSingletons
import app.imagestep.StepComposable
import garvinia.ListItemGetter
import app.player.PlayerManager
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import ea.*
import z9.*
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

class MultiActionCallback(
    val first: Any?,
    val flag: Boolean,
    val third: Any?,
    val second: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Stores liveData as first, state as third and owner as second for kind 1.
     */
    constructor(liveData: q0_2, owner: LifecycleOwner, flag: Boolean, state: MutableState<Boolean>) :
        this(liveData, flag, state, owner, 1)

    /**
     * Stores key as first, jsInterface as third and value as second for kind 2.
     */
    constructor(jsInterface: UserJavascriptInterfaceBase, key: String, value: String, flag: Boolean) :
        this(key, flag, jsInterface, value, 2)

    /**
     * Kind 5 falls to the else branch, which reads firstProvider from first, secondProvider from
     * third and valueCheck from second.
     */
    constructor(
        flag: Boolean,
        firstProvider: () -> Float,
        secondProvider: () -> Float,
        valueCheck: (z9.g5_2) -> Boolean,
    ) : this(firstProvider, flag, secondProvider, valueCheck, 5)

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val url = first as String
                val toggleState = third as MutableState<Boolean>
                val errorState = second as MutableState<Boolean>
                val value = p as Boolean

                // Kind 0 saves the new toggle value, then reactivates the URL's player, with the
                // last argument true only when no error is recorded.
                toggleState.value = value
                PlayerManager.activatePlayer(flag, url, !errorState.value)

                return Unit
            }
            1 -> {
                val liveData = first as g0_2<Boolean>?
                val owner = second as LifecycleOwner
                val state = third as MutableState<Boolean>
                p as ea.c0_2

                // Kind 1 always builds an observer but registers it only when liveData is
                // non-null.
                val observer = StateObserver(state, flag)
                if (liveData != null) {
                    liveData.d(owner, observer)
                }

                // The EffectDisposer is returned even when liveData is null.
                return EffectDisposer(3, liveData, observer)
            }
            2 -> {
                // Kind 2 forwards key, value, flag and the BrazeUser argument to the interface's
                // static b and returns its result.
                return UserJavascriptInterfaceBase.b(
                    third as UserJavascriptInterfaceBase,
                    first as String,
                    second as String,
                    flag,
                    p as BrazeUser,
                )
            }
            3 -> {
                val defaults = first as HasDefaults
                val selectedState = third as MutableState<Boolean>
                val onItemClicked = second as (String) -> Unit
                val gridScope = p as f9.f_2

                // Kind 3 adds a header item, then one item per default image id, keyed by a
                // ListItemGetter over the same list.
                val header = DataStoreEditOperation(14, selectedState)
                f9.f_2.r(gridScope, null, null, composableLambdaInstance(-1042904367, true, header), 7)

                val defaultImageIds = defaults.defaultImageIds
                val size = defaultImageIds.size
                val getItemKey = ListItemGetter(7, defaultImageIds)
                val contentType = StepComposable(defaultImageIds, defaults, onItemClicked, 0)
                gridScope.s(size, null, null, getItemKey, composableLambdaInstance(-1117249557, true, contentType))

                // The trailing item is added only when the flag is set and the reference picker is
                // disabled.
                if (flag && !defaults.isFenveLiaEnabled) {
                    f9.f_2.r(gridScope, null, LambdaDispatcher(5), ImageStepSingletons.trailingItem, 5)
                }

                return Unit
            }
            4 -> {
                val isEnabled = first as () -> Boolean
                val path = third as ab.f_2
                val brush = second as ab.o_2
                val drawScope = p as tb.j0_2
                drawScope.a()
                val canvasScope = drawScope.a
                // Kind 4 draws nothing when isEnabled returns false.
                if (isEnabled()) {
                    if (flag) {
                        val pivot = canvasScope.z0()
                        val drawContext = canvasScope.b
                        val previousSize = drawContext.U()
                        drawContext.P().o()
                        // With the flag set, v is applied with -1f, 1f around the pivot before the
                        // path is drawn, and the finally block passes the saved U value back
                        // through s3.b_2.z even if drawing throws.
                        try {
                            (drawContext.b as ab.a1_2).v(-1f, 1f, pivot)
                            cb.d_2.e0(drawScope, path, brush, 46)
                        } finally {
                            s3.b_2.z(drawContext, previousSize)
                        }
                    }
                    else {
                        cb.d_2.e0(drawScope, path, brush, 46)
                    }
                }

                return Unit
            }
            else -> {
                val firstProvider = first as () -> Float
                val secondProvider = third as () -> Float
                val valueCheck = second as (z9.g5_2) -> Boolean
                val initialValue = p as z9.g5_2

                // The flag, both providers, the initial value and the check are passed on to a new
                // z9.f5_2.
                return z9.f5_2(flag, firstProvider, secondProvider, initialValue, valueCheck)
            }
        }
    }
}
