/*
 * Supplies menu data or anchor bounds on demand, with the work picked by kind. Kinds 0 and 1 run a
 * block through component.readObserver under a key and a change callback. The block stores its
 * result in a shared holder, which is read back and cast. Kind 1's block is another LazyProvider
 * of kind 2, which measures the anchor.
 */
package app.menu

import app.dispatch4.MultiCaseThunk
import app.dispatch4.SwitchingThunk
import app.geometry.Bounds
import app.layout.IAnchorAwarePopupMenuPositioner
import app.menudata.PresetOptionsContentState
import app.state.WindowState
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

class LazyProvider(
    val component: AppComponent,
    val state: WindowState,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Filled in by the observed block.
                val dataFlow = Ref.ObjectRef<Any?>()
                component.readObserver.observe(
                    "dataBuilder",
                    component.onDataChanged,
                    MultiCaseThunk(7, dataFlow, SwitchingThunk(26, state))
                )
                val result = dataFlow.element
                // An unset holder after observe means the block never stored a result, so this
                // fails here rather than at the cast.
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result")
                }
                result as PresetOptionsContentState
            }
            1 -> {
                val dataFlow = Ref.ObjectRef<Any?>()
                component.readObserver.observe(
                    "positioner",
                    component.onPositionChanged,
                    MultiCaseThunk(7, dataFlow, LazyProvider(component, state, 2))
                )
                val result = dataFlow.element
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result")
                }
                result as Bounds
            }
            else -> {
                val model = component.anchorProvider.invoke()
                val anchor = if ((model as IAnchorAwarePopupMenuPositioner).isAttached()) model else null
                // A detached anchor gives empty bounds instead of being measured.
                if (anchor == null) {
                    Bounds.Empty
                } else {
                    // Local bounds are shifted by the anchor's root position, so a local rect at
                    // (0,0) lands at that position.
                    state.localBounds(anchor).offsetBy(anchor.rootPosition(0L))
                }
            }
        }
    }
}
