/*
 * The minified name under which lowered screens read the design system's spacing tokens as plain
 * dp numbers (paddings, Arrangement.spacedBy gaps): one field per step of
 * app.designsystem.state.Spacing, lettered in the steps' declaration order, so b is the
 * extra-small step (4 dp) and f the large one (30 dp), as app.ui.tokens.SpacingTokenValues pins.
 */
package z2

import app.designsystem.state.Spacing

/** The spacing tokens in dp under their minified names. */
object h0_2 {
    /** No spacing (0 dp). */
    @JvmField
    val a: Float = Spacing.Zero.dp

    /** The extra-small spacing (4 dp). */
    @JvmField
    val b: Float = Spacing.XSmall.dp

    /** The default spacing (6 dp). */
    @JvmField
    val c: Float = Spacing.Default.dp

    /** The small spacing (8 dp). */
    @JvmField
    val d: Float = Spacing.Small.dp

    /** The medium spacing (16 dp). */
    @JvmField
    val e: Float = Spacing.Medium.dp

    /** The large spacing (30 dp). */
    @JvmField
    val f: Float = Spacing.Large.dp
}
