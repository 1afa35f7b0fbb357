/*
 * Implements a three-argument function type whose behaviour is fixed by the arity given at
 * construction, so one class can serve as many different lambdas. Most arities are composable
 * contents: they read the composer from the second argument and the changed flags from the third.
 * They then either draw a fixed icon, text or text-with-icon from string and drawable resources,
 * or call R. Arities 12, 13 and the else branch are measure blocks that take a scope, a measurable
 * and constraints, and hand placement to PlacementOffsetBlock. Arities 26 and 27 return Booleans
 * that decide retries from a throwable or a response. Arities 14 to 17 (the edit-guidance screen and
 * its icon and labels) now stand in their own classes: GuidanceEditScreenSlot, EditGuidanceIcon,
 * ReplaceGuidanceLabel and DeleteGuidanceLabel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.components

import io.ktor.client.utils.unwrapCancellationException
import ai.leonardo.leonardo.R
import app.api.Spacing
import app.edit.ui.EditElementScreen
import app.tasks.PlacementDp
import app.tasks.PlacementOffsetBlock
import app.ui.res.getStringRes
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import ea.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// Shared body for several composable button contents, layout blocks and retry predicates, selected by arity.
class ButtonContent(val arity: Int) : (Any?, Any?, Any?) -> Any? {
	/**
	 * The result type depends on the arity: Unit for drawn contents, a nullable content for 8, a
	 * Boolean for 26 and 27, and whatever s0 returns for the measure blocks, so callers must cast
	 * to match. Arguments of the wrong shape for the arity fail with ClassCastException at the
	 * first cast.
	 */
	override fun invoke(scope: Any?, second: Any?, third: Any?): Any? = when (arity) {
		0 -> {
			val composer = second as Composer
			val changed = third as Int
			val composerImpl = composer as ea.j0_2
			// The check is given bit 0 of changed and whether bits 0 and 4 together differ from
			// bit 4 alone. For changed = 16 that test is false; for 0 or 17 it is true. Every
			// composable branch below repeats this pattern.
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				UiComponents.icon(R.drawable.ic_cancel_01, getStringRes(composer, R.string.general_close), composer, 384)
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		1 -> {
			val composer = second as Composer
			val changed = third as Int
			val composerImpl = composer as ea.j0_2
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				// Passes 1572864 as the flag argument, where arity 19 passes 0 for the same text
				// and icon.
				UiComponents.textWithIcon(getStringRes(composer, R.string.general_upgrade), R.drawable.ic_diamond_02, null, null, 0L, composer, 1572864, 60)
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		2 -> {
			val composer = second as Composer
			val changed = third as Int
			val composerImpl = composer as ea.j0_2
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				UiComponents.icon(R.drawable.ic_cancel_01, getStringRes(composer, R.string.accessibility_dismiss), composer, 384)
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		3, 4, 5, 6, 7 -> {
			// Empty content: only skips when nothing changed.
			val changed = third as Int
			// Here second is cast straight to j0_2 with no Composer step, and nothing is drawn when the
			// check passes.
			val composerImpl = second as ea.j0_2
			if (!composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		8 -> {
			val text = scope as String?
			val composerImpl = second as ea.j0_2
			composerImpl.startReplaceGroup(-1313640234)
			val content: ComposableLambda?
			if (text != null) {
				composerImpl.startReplaceGroup(1085852959)
				content = oa.k_2.d(-1740896584, LabelContent(text, 1), composerImpl)
				composerImpl.endReplaceGroup()
			} else {
				composerImpl.startReplaceGroup(1086149288)
				composerImpl.endReplaceGroup()
				content = null
			}
			// Matches the first X call; each inner path has already paired its own X with a
			// p(false).
			composerImpl.endReplaceGroup()
			content
		}
		9 -> {
			// Ignores the scope and third arguments and always passes null and 0.
			EditElementScreen(null, second as Composer, 0)
			Unit
		}
		10 -> {
			val composer = second as Composer
			val changed = third as Int
			val composerImpl = composer as ea.j0_2
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				UiComponents.icon(R.drawable.ic_pen_01, getStringRes(composer, R.string.edit_guidance_title), composer, 0)
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		11 -> {
			val composer = second as Composer
			val changed = third as Int
			val composerImpl = composer as ea.j0_2
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				UiComponents.textWithIcon(getStringRes(composer, R.string.delete_guidance_button), R.drawable.ic_image_add_01_filled, null, null, 0L, composer, 0, 60)
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		12 -> {
			// Measures narrower by the horizontal inset on both sides.
			val measureScope = scope as androidx.compose.ui.layout.MeasureScope
			val measurable = second as androidx.compose.ui.layout.Measurable
			val constraints = third as qc.a_2
			val inset = measureScope.Q(PlacementDp.horizontal)
			val packed = constraints.a
			val doubleInset = inset * 2
			// doubleInset goes in the horizontal slot and 0 in the vertical slot of qc.b_2.i. The
			// reported width is the placeable width minus doubleInset, so an inset of 8 gives 16,
			// and a 200-wide placeable is reported as 184 wide while its height is kept.
			val placeable = measurable.N(qc.b_2.i(doubleInset, 0, packed))
			val height = placeable.b
			measureScope.s0(placeable.a - doubleInset, height, emptyMap(), PlacementOffsetBlock(inset, 1, placeable))
		}
		13 -> {
			// Measures shorter by the vertical inset on both sides.
			val measureScope = scope as androidx.compose.ui.layout.MeasureScope
			val measurable = second as androidx.compose.ui.layout.Measurable
			val constraints = third as qc.a_2
			val inset = measureScope.Q(PlacementDp.vertical)
			val packed = constraints.a
			val doubleInset = inset * 2
			val placeable = measurable.N(qc.b_2.i(0, doubleInset, packed))
			val height = placeable.b - doubleInset
			// Mirrors arity 12 on the vertical axis: the width is kept, the height drops by
			// doubleInset, and PlacementOffsetBlock gets 0 instead of 1.
			measureScope.s0(placeable.a, height, emptyMap(), PlacementOffsetBlock(inset, 0, placeable))
		}
		18 -> {
			val composer = second as Composer
			val changed = third as Int
			val composerImpl = composer as ea.j0_2
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				// Arity 23 draws the same retry text with the same arguments.
				UiComponents.text(getStringRes(composer, R.string.general_retry), null, null, composer, 0, 6)
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		19 -> {
			val composer = second as Composer
			val changed = third as Int
			val composerImpl = composer as ea.j0_2
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				UiComponents.textWithIcon(getStringRes(composer, R.string.general_upgrade), R.drawable.ic_diamond_02, null, null, 0L, composer, 0, 60)
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		20 -> {
			val composer = second as Composer
			val changed = third as Int
			val composerImpl = composer as ea.j0_2
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				UiComponents.icon(R.drawable.ic_flag_03, getStringRes(composer, R.string.accessibility_report), composer, 0)
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		21 -> {
			val composer = second as Composer
			val changed = third as Int
			val composerImpl = composer as ea.j0_2
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				UiComponents.icon(R.drawable.ic_delete_02, getStringRes(composer, R.string.accessibility_delete), composer, 0)
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		22 -> {
			val composer = second as Composer
			val changed = third as Int
			val composerImpl = composer as ea.j0_2
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				UiComponents.icon(R.drawable.ic_maximize_screen, getStringRes(composer, R.string.upscale_options), composer, 0)
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		23 -> {
			val composer = second as Composer
			val changed = third as Int
			val composerImpl = composer as ea.j0_2
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				UiComponents.text(getStringRes(composer, R.string.general_retry), null, null, composer, 0, 6)
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		24 -> {
			val composer = second as Composer
			val changed = third as Int
			val composerImpl = composer as ea.j0_2
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				UiComponents.text(getStringRes(composer, R.string.general_done), null, null, composer, 0, 6)
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		25 -> {
			val composer = second as Composer
			val changed = third as Int
			val composerImpl = composer as ea.j0_2
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				UiComponents.icon(R.drawable.ic_more_vertical, getStringRes(composer, R.string.accessibility_more), composer, 0)
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		26 -> {
			// Retries on any exception except timeouts and cancellation.
			val cause = third as Throwable
			val logger = dw.p0_2.a
			val unwrapped = cause.unwrapCancellationException()
			// The three type tests use the result of lw.a_2.a, but the cancellation test uses the
			// original cause. A cause that is itself a CancellationException therefore never
			// retries, whatever that call returns. True means retry.
			unwrapped !is io.ktor.client.plugins.HttpRequestTimeoutException && unwrapped !is io.ktor.client.network.sockets.ConnectTimeoutException && unwrapped !is SocketTimeoutException && cause !is CancellationException
		}
		27 -> {
			// Retries on server errors.
			val response = third as kw.a_2
			// The range is inclusive: 500 and 599 retry, while 499 and 600 do not.
			response.e().a in 500.rangeTo(599)
		}
		28 -> {
			val composer = second as Composer
			val changed = third as Int
			val composerImpl = composer as ea.j0_2
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				UiComponents.text(getStringRes(composer, R.string.subscription_plan_manage), null, null, composer, 0, 6)
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		else -> {
			// Measures wider by the spacing on both sides while reporting the original max width.
			val measureScope = scope as androidx.compose.ui.layout.MeasureScope
			val measurable = second as androidx.compose.ui.layout.Measurable
			val constraints = third as qc.a_2
			val inset = measureScope.Q(Spacing.horizontalOverflow)
			val packed = constraints.a
			val maxWidth = qc.a_2.i(packed)
			val doubleInset = inset * 2
			val original = constraints.a
			// maxWidth and i(original) read the same packed value, so both bounds handed to
			// qc.a_2.b are that width plus doubleInset. If i gives 300 and the inset is 12, the
			// measurable is offered 324.
			val placeable = measurable.N(qc.a_2.b(packed, maxWidth + doubleInset, doubleInset + qc.a_2.i(original), 0, 0, 12))
			// Reports the unpadded width from the constraints but the placeable's own height.
			// PlacementOffsetBlock receives the inset and 3 to place the wider placeable.
			measureScope.s0(qc.a_2.i(original), placeable.b, emptyMap(), PlacementOffsetBlock(inset, 3, placeable))
		}
	}
}
