/*
 * Replays one of two composables, chosen by which constructor built the instance. The first
 * constructor sets kind 0 and draws the more-image-dimensions dialog as a top app bar holding a
 * sheet content lambda. The second sets kind 1 and forwards its arguments to the password field
 * composable. Both kinds share the same Object-typed fields, and invoke casts them back by kind,
 * so each field's type depends on the constructor used.
 */
package app.generate.settings;

import ai.leonardo.leonardo.R;

import android.os.Parcelable;

import app.auth2.AuthComposables;
import app.auth2.MediaRequest;
import app.blueprint4.EventDispatcher;
import app.collect.InteractionSource;
import app.dimensions.DialogState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch.RecomposeScopeImplKt;
import app.generation.ContentState;
import app.ui.components.ComponentsKt;
import app.ui.panel.OptionsHolder;

import kotlin.Unit;

import io.sentry.compose.SentryComposeHelper;

import java.util.List;
import java.util.Map;

import lambda.ComposableLambda2;

import layout.Modifier2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
	public final int kind;
	public final Function1 onSelect;
	public final Parcelable settings;
	/**
	 * With kind 0 this holds a List of options; with kind 1 it holds a String.
	 */
	public final Object options;
	public final Object state;
	public final Object onDismiss;
	public final Object onConfirm;
	public final Object onCancel;

	/**
	 * The fields do not follow their names here: onConfirm stores an InteractionSource, onCancel a
	 * Map, and onDismiss an OptionsHolder, which invoke casts back to those types.
	 */
	public SettingsContent(final InteractionSource onConfirm,final ContentState settings,
					final DialogState state,final List options,final Map onCancel,
					final Function1 onSelect,final OptionsHolder onDismiss)
	{
		super();
		this.kind = 0;
		this.onSelect = onSelect;
		this.settings = settings;
		this.options = options;
		this.state = state;
		this.onDismiss = onDismiss;
		this.onConfirm = onConfirm;
		this.onCancel = onCancel;
	}

	public SettingsContent(final MediaRequest settings,final String options,final Modifier2 state,
					final Function1 onSelect,final Function0 onDismiss,final Function0 onConfirm,
					final Function0 onCancel,final int id)
	{
		super();
		// Kind 1 stores three Function0 callbacks in onDismiss, onConfirm and onCancel, which
		// invoke passes on in that order.
		this.kind = 1;
		this.settings = settings;
		this.options = options;
		this.state = state;
		this.onSelect = onSelect;
		this.onDismiss = onDismiss;
		this.onConfirm = onConfirm;
		this.onCancel = onCancel;
	}

	@Override
	public final Object invoke(final Object p1,final Object p2) {
		var unit = Unit.INSTANCE;
		switch (this.kind) {
		case 0: {
			final ContentState s = (ContentState) this.settings;
			var options = (List) this.options;
			var state = (DialogState) this.state;
			var onDismissRequest = (OptionsHolder)this.onDismiss;
			var onConfirm = (InteractionSource)this.onConfirm;
			var onCancel = (Map)this.onCancel;
			var composer = (Composer) p1;
			int $changed = (Integer) p2;
			final boolean render = ($changed & 3) != 2;
			final ComposerImpl impl = (ComposerImpl) composer;
			// Draws unless the low two flag bits equal 2; with flags 2 the group is skipped.
			if (impl.shouldRender(1 & $changed, render)) {
				final Function1 $onSelect = this.onSelect;
				final boolean changed = impl.changed($onSelect);
				var rememberedValue = impl.rememberedValue();
				// The bar's callback is an EventDispatcher of kind 20 over onSelect, rebuilt only
				// when onSelect changes or nothing is remembered yet.
				if (changed || rememberedValue == Composer.Companion.getEmpty()) {
					rememberedValue = new EventDispatcher(20, $onSelect);
					impl.updateRememberedValue(rememberedValue);
				}

				ComponentsKt.TopAppBar(R.string.generate_settings_more_image_dimensions_title,
						(Function0)rememberedValue,
						SentryComposeHelper.trackedModifier("MoreImageDimensionsDialog"), null,
						null, null, 0L, 0.0F, null, false, null,
						ComposableLambda2.create(419104310,
								new SheetContentLambda(onConfirm, s, state, options, onCancel,
										$onSelect, onDismissRequest),composer),
						composer, 0, 2044);
			} else {
				impl.skipToGroupEnd();
			}
			return unit;
		}
		default: {
			var modalBottomSheet = (MediaRequest)this.settings;
			// The flags passed on are always updateChangedFlags applied to 1, whatever flags came
			// in through p2.
			int invoke = RecomposeScopeImplKt.updateChangedFlags(1);
			AuthComposables.PasswordField(modalBottomSheet,
					(String)this.options, (Modifier2)this.state, this.onSelect,
					(Function0)this.onDismiss, (Function0)this.onConfirm,
					(Function0)this.onCancel, (Composer)p1, invoke);
			return unit;
		}
		}
	}
}
