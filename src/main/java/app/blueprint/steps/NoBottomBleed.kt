/*
 * The default bottom bleed of a step's sheet parameters: no bar lies below the sheet, so it needs
 * no room. Formerly kind 24 of the merged CardLambdaFunction.
 */
package app.blueprint.steps

import androidx.compose.ui.unit.Density

/**
 * A sheet's bottom bleed when nothing lies below it: 0 px at any density. Formerly kind 24 of
 * CardLambdaFunction (BottomSheetParams' default `bottom`).
 */
class NoBottomBleed : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as Density
        return 0
    }
}
