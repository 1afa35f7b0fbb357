/*
 * Packages the arguments of one composable call so that it can run later as a Function2 of a
 * Composer and a changed value. Each constructor records a kind plus a target, payload, listener,
 * enabled flag and count. invoke switches on kind, casts the stored objects back to the types that
 * kind expects, and calls the matching screen function with the given Composer. Five constructors
 * set the kind themselves and two general ones take it as a parameter, so a caller must pair each
 * kind with matching object types.
 */
package app.blueprint4;

import android.os.Parcelable;

import app.billing.ui.DimensionValue;
import app.billing.ui.MoreScreenKt;
import app.billing.ui.TokensSection;
import app.blueprint.steps.TextStep;
import app.blueprint5.BlueprintStepTextKt;
import app.blueprint5.BlueprintStepTextUiState;
import app.core2.TokenInfoState;
import androidx.compose.runtime.Composer;
import app.dispatch.RuntimeSupport;
import app.generate.groups.GenerateScreenKt;
import app.home.ui.HomeScreenKt;
import app.imagepicker2.ImagePickerViewKt;
import app.interop.ErrorDisplayKt;
import app.ui.modifier.Modifier2;
import app.video2.HasDefaults;
import app.video2.VideoStepScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import ui.draw.DrawShape;

public final class DelegatingInvoker implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 7 have their own branches; any other value,
     * including the 8 set by one constructor, takes the default branch.
     */
    public final int kind;
    /**
     * payload, target and listener are stored as Object and only cast in invoke, so a wrong type
     * is not caught until the call runs, where it throws ClassCastException.
     */
    public final Object payload;
    public final Object target;
    public final boolean enabled;
    public final Object listener;
    /**
     * Usually forwarded with its lowest bit set, through updateChangedFlags(count | 1). For kinds
     * 5 and 8 it is passed as an ordinary argument instead, and the flags come from
     * updateChangedFlags(1).
     */
    public final int count;

    /**
     * Sets kind 1, so invoke renders the PageStateHolder through
     * BlueprintGenerationsViews.renderState.
     */
    public DelegatingInvoker(int count, ProviderHolder target, PageStateHolder payload, Function1 listener, boolean enabled) {
        kind = 1;
        this.payload = payload;
        this.target = target;
        this.enabled = enabled;
        this.listener = listener;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                // No fixed constructor sets kind 0; it is reached only through a general
                // constructor given kind 0, with a ProviderHolder target and a LoadingState
                // payload.
                ProviderHolder providerHolder = (ProviderHolder) this.target;
                LoadingState loadingState = (LoadingState) payload;
                Function1 listenerLambda = (Function1) this.listener;
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).getClass();
                // Example: count 6 becomes 6 | 1 = 7 before updateChangedFlags; a count that is
                // already odd, such as 7, is unchanged.
                int flags = RuntimeSupport.updateChangedFlags(count | 1);
                BlueprintGenerationsViews.showLoadingView(providerHolder, loadingState, this.enabled, listenerLambda, currentComposer, flags);
                break;
            }
            case 1: {
                // Kind 1 passes the payload first and the target second, the reverse of kind 0.
                PageStateHolder pageState = (PageStateHolder) payload;
                ProviderHolder providerHolder = (ProviderHolder) this.target;
                Function1 listenerLambda = (Function1) this.listener;
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = RuntimeSupport.updateChangedFlags(count | 1);
                BlueprintGenerationsViews.renderState(pageState, providerHolder, this.enabled, listenerLambda, currentComposer, flags);
                break;
            }
            case 2: {
                // No fixed constructor sets kind 2 either; its TokensSection target and
                // TokenInfoState payload must come through a general constructor.
                TokensSection tokensSection = (TokensSection) this.target;
                TokenInfoState tokenInfoState = (TokenInfoState) payload;
                Function1 listenerLambda = (Function1) this.listener;
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = RuntimeSupport.updateChangedFlags(count | 1);
                MoreScreenKt.manageSubscriptionSection(tokensSection, tokenInfoState, this.enabled, listenerLambda, currentComposer, flags);
                break;
            }
            case 3: {
                TextStep textStep = (TextStep) this.target;
                BlueprintStepTextUiState uiState = (BlueprintStepTextUiState) payload;
                Function1 listenerLambda = (Function1) this.listener;
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = RuntimeSupport.updateChangedFlags(count | 1);
                // Here listener comes before enabled, unlike kinds 0 to 2.
                BlueprintStepTextKt.StepTextField(textStep, uiState, listenerLambda, this.enabled, currentComposer, flags);
                break;
            }
            case 4: {
                // Kinds 4 and 6 match the general constructor that takes a Modifier2 payload; the
                // payload is passed as the modifier argument.
                HasDefaults hasDefaults = (HasDefaults) this.target;
                Function1 listenerLambda = (Function1) this.listener;
                Modifier2 modifier = (Modifier2) payload;
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = RuntimeSupport.updateChangedFlags(count | 1);
                VideoStepScreenKt.videoStepHasDefaults(hasDefaults, this.enabled, listenerLambda, modifier, currentComposer, flags);
                break;
            }
            case 5: {
                String text = (String) this.target;
                Modifier2 modifier = (Modifier2) payload;
                Function0 onClick = (Function0) this.listener;
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).getClass();
                // count is not used for the flags here. It goes to PickerOption as the first
                // argument, and the flags are always updateChangedFlags(1).
                int flags = RuntimeSupport.updateChangedFlags(1);
                ImagePickerViewKt.PickerOption(count, text, modifier, onClick, this.enabled, currentComposer, flags);
                break;
            }
            case 6: {
                List items = (List) this.target;
                Function1 listenerLambda = (Function1) this.listener;
                Modifier2 modifier = (Modifier2) payload;
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = RuntimeSupport.updateChangedFlags(count | 1);
                HomeScreenKt.FeaturedItemsList(items, this.enabled, listenerLambda, modifier, currentComposer, flags);
                break;
            }
            case 7: {
                // Kind 7 keeps its Modifier2 in listener and its Function0 in payload, swapped
                // compared with kind 5, matching the constructor that sets kind 7.
                DrawShape drawShape = (DrawShape) this.target;
                Function0 onClick = (Function0) payload;
                Modifier2 modifier = (Modifier2) this.listener;
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).getClass();
                // deleteOverlayButton takes the flags first and the shape and enabled flag last,
                // so this branch computes the flags inline.
                GenerateScreenKt.deleteOverlayButton(RuntimeSupport.updateChangedFlags(count | 1), currentComposer, modifier, onClick, drawShape, this.enabled);
                break;
            }
            default: {
                // The default branch serves kind 8 and any unrecognised kind. With a kind outside
                // 0 to 8 it still casts target to DimensionValue, so the stored objects must fit
                // this shape.
                DimensionValue dimensionValue = (DimensionValue) this.target;
                Function1 listenerLambda = (Function1) this.listener;
                Modifier2 modifier = (Modifier2) payload;
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = RuntimeSupport.updateChangedFlags(1);
                // count goes in as the second argument, and the flags are fixed at
                // updateChangedFlags(1), as in kind 5.
                ErrorDisplayKt.showErrorDetails(dimensionValue, count, listenerLambda, modifier, this.enabled, currentComposer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 5 for a PickerOption call.
     */
    public DelegatingInvoker(int count, String target, Modifier2 payload, Function0 listener, boolean enabled, int unusedFlags) {
        kind = 5;
        this.count = count;
        this.target = target;
        this.payload = payload;
        this.listener = listener;
        this.enabled = enabled;
    }

    /**
     * Sets kind 7. The parameter named listener receives the Modifier2 and payload receives the
     * Function0, which is why invoke casts them that way.
     */
    public DelegatingInvoker(int count, Modifier2 listener, Function0 payload, DrawShape target, boolean enabled) {
        kind = 7;
        this.target = target;
        this.enabled = enabled;
        this.payload = payload;
        this.listener = listener;
        this.count = count;
    }

    /**
     * Sets kind 8, which invoke handles in its default branch.
     */
    public DelegatingInvoker(DimensionValue target, int count, Function1 listener, Modifier2 payload, boolean enabled, int unusedFlags) {
        kind = 8;
        this.target = target;
        this.count = count;
        this.listener = listener;
        this.payload = payload;
        this.enabled = enabled;
    }

    /**
     * Sets kind 3, which invoke routes to StepTextField.
     */
    public DelegatingInvoker(TextStep target, BlueprintStepTextUiState payload, Function1 listener, boolean enabled, int count) {
        kind = 3;
        this.target = target;
        this.payload = payload;
        this.listener = listener;
        this.enabled = enabled;
        this.count = count;
    }

    /**
     * General constructor with a Parcelable payload. The caller supplies kind and must pass
     * objects of the types that kind's branch in invoke casts to.
     */
    public DelegatingInvoker(Object target, Parcelable payload, boolean enabled, Function1 listener, int count, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.enabled = enabled;
        this.listener = listener;
        this.count = count;
    }

    /**
     * General constructor with a Modifier2 payload, matching the branches that cast payload to
     * Modifier2, such as kinds 4 and 6 and the default.
     */
    public DelegatingInvoker(Object target, boolean enabled, Function1 listener, Modifier2 payload, int count, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.listener = listener;
        this.payload = payload;
        this.count = count;
    }
}
