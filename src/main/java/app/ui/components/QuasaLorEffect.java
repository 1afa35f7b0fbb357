/*
 * Runs one of four small coroutine bodies, chosen by stage. Stage 0 enables a QuasaLorBackCallback
 * from ShareTarget.isEnabled. Stage 1 logs an AppException together with a media URL. Stage 2
 * deletes a DisplayVariation through GarviNiaViewModel. Any other stage turns a list of Generation
 * into ImageEntry values for the view model's image cache. Each call to invoke goes through create
 * to get a fresh instance with the same stage, target and argument, then runs invokeSuspend once
 * and returns.
 */
package app.ui.components;

import app.billing4.ShareTarget;
import app.collections.CollectionsKt;
import app.crypto.ImageEntry;
import app.error2.AppException;
import app.generation2.Generation;
import app.generation5.DisplayVariation;
import app.generation5.GarviNiaViewModel;
import app.model4.SelectedGuidanceMedia;
import app.util2.CommonUtils;
import kotlin.ResultKt;
import concurrency.CoroutineScope;
import coroutines.CoroutineState;
import kotlin.jvm.functions.Function2;
import geometry.PackedSize;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;
import app.lazy.UnitValue;
import suspending.SuspendLambda;
import timber.log.Timber;

public final class QuasaLorEffect extends SuspendLambda implements Function2 {
	/**
	 * Fixed at construction. It picks both which constructor create calls and which branch
	 * invokeSuspend runs.
	 */
	public final int stage;
	/**
	 * Not final because the stage 1 constructor leaves it null, and create fills it in afterward
	 * with the error passed to invoke.
	 */
	public Object target;
	public final Object argument;

	public QuasaLorEffect(Object target, Object argument, Continuation completion, int stage) {
		super(2, completion);
		this.stage = stage;
		this.target = target;
		this.argument = argument;
	}

	public QuasaLorEffect(SelectedGuidanceMedia media, Continuation completion) {
		super(2, completion);
		this.stage = 1;
		this.argument = media;
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		switch (stage) {
			case 0:
				QuasaLorEffect quasaLorEffect = new QuasaLorEffect((QuasaLorBackCallback) target, (ShareTarget) argument, completion, 0);
				return quasaLorEffect;
			case 1:
				QuasaLorEffect collectionEffect = new QuasaLorEffect((SelectedGuidanceMedia) argument, completion);
				// For stage 1 the target is the invoke argument, not a captured value, so each run
				// logs the error it was called with.
				collectionEffect.target = obj;
				return collectionEffect;
			case 2:
				return new QuasaLorEffect((GarviNiaViewModel) this.target, (DisplayVariation) this.argument, completion, 2);
			default:
				return new QuasaLorEffect((GarviNiaViewModel) this.target, (List) this.argument, completion, 3);
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (stage) {
			case 0: {
				QuasaLorEffect quasaLorEffect = (QuasaLorEffect) create((CoroutineScope) obj, (Continuation) obj2);
				quasaLorEffect.invokeSuspend(UnitValue.unit);
				return UnitValue.unit;
			}
			case 1: {
				QuasaLorEffect collectionEffect = (QuasaLorEffect) create((AppException) obj, (Continuation) obj2);
				collectionEffect.invokeSuspend(UnitValue.unit);
				return UnitValue.unit;
			}
			case 2: {
				((Boolean) obj).getClass();
				QuasaLorEffect collectionEffect = (QuasaLorEffect) create((Boolean) obj, (Continuation) obj2);
				collectionEffect.invokeSuspend(UnitValue.unit);
				return UnitValue.unit;
			}
			default: {
				QuasaLorEffect collectionEffect = (QuasaLorEffect) create((CoroutineScope) obj, (Continuation) obj2);
				collectionEffect.invokeSuspend((UnitValue) UnitValue.unit);
				return UnitValue.unit;
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		int $stage = this.stage;
		UnitValue unit = UnitValue.unit;
		// The local named target holds this.argument. Inside the switch, this.target is the other
		// captured object.
		Object target = this.argument;
		switch ($stage) {
			case 0:
				CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
				// Rethrows if a failed Result was passed in, before any side effect runs.
				ResultKt.throwOnFailure($result);
				((QuasaLorBackCallback) this.target).setEnabled(((ShareTarget) target).isEnabled());
				return unit;
			case 1:
				AppException error = (AppException) this.target;
				CoroutineState coroutineState2 = CoroutineState.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure($result);
				// String.valueOf makes a null url appear as "null" in the message instead of
				// throwing.
				CommonUtils.logThrowableWithMessage(Timber.Forest, error, "QuasaLor: failed to probe video metadata at replace time: url=" + String.valueOf(((SelectedGuidanceMedia) target).url));
				return unit;
			case 2:
				CoroutineState coroutineState3 = CoroutineState.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure($result);
				GarviNiaViewModel.deleteVariant((GarviNiaViewModel) this.target, (DisplayVariation) target);
				return unit;
			default:
				CoroutineState coroutineState4 = CoroutineState.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure($result);
				GarviNiaViewModel viewModel = (GarviNiaViewModel) this.target;
				((AtomicBoolean) viewModel.featureFlags.loadingFlag).set(false);
				Iterable iterable = (List) target;
				ArrayList entries = new ArrayList(CollectionsKt.sizeOrDefault(iterable, 10));
				// Builds one ImageEntry per Generation, in list order, with the Generation's url.
				for (Generation generation : (List<Generation>) iterable) {
					Number selectedIndex = viewModel.selectedIndex;
					PackedSize size = null;
					// With no selectedIndex, the size stays null and entries carry no size.
					if (selectedIndex != null) {
						float width = selectedIndex.intValue();
						// The height comes from the width and the aspect ratio. For example,
						// selectedIndex 1080 with aspect ratio 1.5 gives 1080 / 1.5 = 720.
						float ratio = width / generation.details.getAspectRatio();
						// The raw float bits are packed, not rounded integers. Masking the low
						// word stops sign extension from overwriting the high bits.
						long longWidth = Float.floatToRawIntBits(width);
						long longRatio = Float.floatToRawIntBits(ratio);
						// width in the high 32 bits, height in the low 32 bits
						size = new PackedSize((longWidth << 32) | (longRatio & 0xFFFFFFFFL));
					}
					entries.add(new ImageEntry(generation.url, size));
				}
				// The cache gets the whole rebuilt list in a single update, after the loading flag
				// was cleared.
				viewModel.imageCache.update(entries);
				return unit;
		}
	}
}
