/*
 * One SuspendLambda class serves three coroutine bodies chosen by caseId. Case 0 passes its scope
 * and a new BlueprintLoadingCoroutine for the GenerationViewModel to oy.f0_2.e; case 1 writes a
 * GenerateUiState's currentValue into second through setValue; case 2 turns a list of Generation
 * into ImageCacheItem entries and preloads them into a ProfileViewModel's imageCache. create
 * builds a fresh instance for each run, invoke creates and then runs it, and invokeSuspend passes
 * the resumed value to CompatUtils.throwIfFailure before doing its case's work.
 */
package app.genai.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.blueprint2.BlueprintLoadingCoroutine;
import app.generation.viewmodel.GenerationViewModel;
import app.generation3.Generation;
import app.imagecache.ImageCacheItem;
import app.profile2.ProfileViewModel;
import app.util5.CompatUtils;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class UpdateGridItemsCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the body in create, invoke and invokeSuspend; the two-argument constructor sets 0,
     * and create passes 1 or 2 explicitly to the four-argument one.
     */
    public final int caseId;
    /**
     * Not final because case 0 stores the receiver scope here in create, after construction.
     */
    public Object first;
    public final Object second;

    public UpdateGridItemsCoroutine(Object first, Object second,
                                    Continuation continuation, int id) {
        super(2, continuation);
        this.caseId = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (caseId) {
            case 0:
                // Case 0 keeps the view model and records obj in first, which invokeSuspend later
                // casts to CoroutineScope; without this assignment first would stay null.
                UpdateGridItemsCoroutine obj2 = new UpdateGridItemsCoroutine((GenerationViewModel) second, continuation);
                obj2.first = obj;
                return obj2;
            case 1:
                // Cases 1 and 2 copy their captured pair unchanged and ignore obj.
                return new UpdateGridItemsCoroutine((GenerateUiState) first, (androidx.compose.runtime.MutableState) second,
                        continuation, 1);
            default:
                return new UpdateGridItemsCoroutine((List) first,
                        (ProfileViewModel) second, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseId) {
            case 0:
                // Case 0 returns whatever invokeSuspend returns, while cases 1 and 2 always return
                // Unit whatever their body produced.
                return ((UpdateGridItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                        .invokeSuspend(Unit.a);
            case 1:
                UpdateGridItemsCoroutine uGIC = (UpdateGridItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit u = Unit.a;
                uGIC.invokeSuspend(u);
                return u;
            default:
                UpdateGridItemsCoroutine uGIC2 = (UpdateGridItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit u2 = Unit.a;
                uGIC2.invokeSuspend(u2);
                return u2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.a;
        switch (caseId) {
            case 0:
                CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(obj);
                GenerationViewModel generationViewModel = (GenerationViewModel) second;
                // Returns the result of oy.f0_2.e directly, so invoke for case 0 passes that value
                // on to its caller.
                return oy.f0_2.e(
                        (CoroutineScope) first, null, null,
                        new BlueprintLoadingCoroutine(generationViewModel, null, 7), 3);
            case 1:
                CoroutineSingletons coroutinesuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(obj);
                ((androidx.compose.runtime.MutableState) second).setValue(((GenerateUiState) first).currentValue);
                return unit;
            default:
                CoroutineSingletons coroutinesuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(obj);
                List list = (List) first;
                ProfileViewModel profileViewModel = (ProfileViewModel) second;
                ArrayList arrayList = new ArrayList(
                        gx.o_2.X(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Generation generation = (Generation) it.next();
                    // cachedGroupId is read per item; when it is null the item gets a null size
                    // and only the URL is cached.
                    Number num = profileViewModel.cachedGroupId;
                    za.d_2 size2 = null;
                    if (num != null) {
                        int intValue = num.intValue();
                        float ratio = generation.details.aspectRatio();
                        // width in the high 32 bits, derived height in the low 32 bits
                        long floatToRawIntBits = Float.floatToRawIntBits(intValue);
                        // The mask keeps only the low 32 bits so the height cannot spill into the
                        // width half; width 300 with ratio 1.5 packs 300.0f high and 200.0f low,
                        // and a ratio of 0 yields an infinite height rather than an exception.
                        long floatToRawIntBits2 = Float.floatToRawIntBits(intValue / ratio) & 4294967295L;
                        size2 = new za.d_2(floatToRawIntBits2 | (floatToRawIntBits << 32));
                    }
                    // Items are added in input order, one per Generation, with no filtering or
                    // de-duplication.
                    arrayList.add(new ImageCacheItem(generation.url, size2));
                }
                // The whole batch goes to the cache in a single call after the loop.
                profileViewModel.imageCache.preload(arrayList);
                return unit;
        }
    }

    /**
     * Case-0 constructor: first stays null until create assigns the scope.
     */
    public UpdateGridItemsCoroutine(GenerationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.caseId = 0;
        this.second = viewModel;
    }
}
