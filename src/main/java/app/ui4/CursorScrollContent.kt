/*
 * Emits one layout node that is measured by a TextFieldLayoutPolicy built from the text state,
 * offset mapping, value, layout and cursor providers. It then draws the cursor next to that node.
 * Handle visibility is decided after the node closes, from the handle mode, whether the stored
 * layout coordinates exist and are attached, and the focused flag. The cursor overlay runs only in
 * Cursor mode while focused, inside its own keyed group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui4
import ea.*
import z9.*
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer

public class CursorScrollContent(
    public val stateHolder: g9.v1,
    public val textInputState: AnnotationBundle,
    public val focused: Boolean,
    public val offsetMapping: Function1<Any?, Any?>,
    public val scrollerState: androidx.compose.ui.text.input.TextFieldValue,
    public val layoutProvider: nb.q_2,
    public val cursorRectProvider: ub.c_2,
    public val cursorOffset: Int,
) : Function2<Composer, Int, Unit> {

    public override fun invoke(composer: Composer, int: Int) {
        var showHandles = true
        // The cast throws ClassCastException when the composer is not n9.s_2.
        val composerImpl = composer as n9.s_2
        // The low two bits of the flags equal 2 when the caller reports no change. Only then, and
        // only if the composer permits, is the body skipped.
        if (composerImpl.shouldExecute((int and 3) != 2, int and 1)) {
            val measurePolicy = TextFieldLayoutPolicy(
                textInputState,
                offsetMapping,
                scrollerState,
                layoutProvider,
                cursorRectProvider,
                cursorOffset,
            )
            val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = composerImpl.materialize(androidx.compose.ui.Modifier)
            val constructor = xa.k_2.b

            // Emits the layout node that hosts the text field content.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            n9.b_2.z(measurePolicy, xa.k_2.f, composerImpl)
            n9.b_2.z(localMap, xa.k_2.e, composerImpl)
            val setCompositeKeyHash = xa.k_2.g
            // The key hash is written on insertion or when the remembered value differs, so an
            // unchanged node is not rewritten.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                a8.k0_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            n9.b_2.z(modifier, xa.k_2.d, composerImpl)
            composerImpl.endNode()

            val state: AnnotationBundle = textInputState
            // Handles stay shown only when the mode is not None, coordinates exist, they are
            // attached and the field is focused. Any failed check clears the flag.
            if (state.handleMode() != HandleMode.None && state.layoutCoordinates() != null) {
                val coordinates = state.layoutCoordinates()!!
                if (!coordinates.isAttached() || !focused) {
                    showHandles = false
                }
            } else {
                showHandles = false
            }

            TextFieldParts.renderCursor(stateHolder, showHandles, composerImpl, 0)
            if (state.handleMode() == HandleMode.Cursor && focused) {
                // Separate keys for the two branches let the composer replace the overlay group
                // rather than match it against the empty one.
                composerImpl.startReplaceGroup(-714666198)
                TextFieldParts.renderCursorOverlay(stateHolder, composerImpl, 0)
                composerImpl.endReplaceGroup()
            } else {
                // This empty group keeps the group structure the same in both branches.
                composerImpl.startReplaceGroup(-714589318)
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
