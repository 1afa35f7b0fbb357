/*
 * Replays one of several generate-settings composables, picked by kind, with the captured content
 * state and change callback. The first invoke argument becomes the Composer, and the captured
 * flags get bit 1 set and pass through updateChangedFlags. Kind 0 draws the settings panel, kinds
 * 1 and 4 the bottom sheet, kind 2 advanced settings, kind 3 image options, and any other kind the
 * bottom sheet content.
 */
package app.generate.settings;

import androidx.compose.runtime.Composer;
import app.dispatch.RecomposeScopeImplKt;
import app.generation.ContentState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionBinder implements Function2 {
	public final int kind;
	public final ContentState state;
	public final Function1 onChange;
	/**
	 * Change flags captured from the original call; every branch sets bit 1 on them before
	 * forwarding.
	 */
	public final int flags;

	public ActionBinder(final ContentState state,final Function1 onChange,
				 final int flags,final int kind)
	{
		super();
		this.kind = kind;
		this.state = state;
		this.onChange = onChange;
		this.flags = flags;
	}

	@Override
	public final Object invoke(final Object p1,final Object p2) {
		// Every branch passes the same state, callback and adjusted flags; only the target
		// composable differs.
		switch (this.kind) {
		case 0:
			var it = (Composer) p1;
			GenerateSettingsKt.settingsPanel(
					this.state, this.onChange, it,
					RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
			);

			break;
		case 1:
			it = (Composer) p1;
			GenerateSettingsKt.settingsBottomSheet(
					this.state, this.onChange, it,
					RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
			);

			break;
		case 2:
			it = (Composer) p1;
			GenerateSettingsKt.advancedSettings(
					this.state, this.onChange, it,
					RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
			);

			break;
		case 3:
			it = (Composer) p1;
			GenerateSettingsKt.imageOptions(
					this.state, this.onChange, it,
					RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
			);

			break;
		case 4:
			it = (Composer) p1;
			GenerateSettingsKt.settingsBottomSheet(
					this.state, this.onChange, it,
					RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
			);

			break;
		// Any kind above 4 or below 0 lands here and draws the bottom sheet content.
		default:
			it = (Composer) p1;
			GenerateSettingsKt.settingsBottomSheetContent(
					this.state, this.onChange, it,
					RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
			);
		}

		return Unit.INSTANCE;
	}
}
