/*
 * Function2 with two modes fixed by the constructor. Kind 0 renders AuthContent from the loading
 * state's content with remembered placeholder callbacks, and kind 1 renders LoadingView with the
 * whole state. Kind 0 skips its group when the composer reports no change. Otherwise it fetches
 * ten remembered values in a fixed order, creating and storing each one the first time. Kind 1
 * runs without a skip check.
 */
package auth;

import app.blueprint.steps.CardLambdaFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.dispatch.EmptyComposerKey;

import app.flags.ProviderFunction;

import app.lambdas.LambdaDispatcher;

import types.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

public final
class SignInContent
    implements Function2
{
    public final int kind;
    /**
     * Shared by both modes: kind 0 reads only its content, and kind 1 passes it whole.
     */
    public final LoadingState state;
    
    public SignInContent(LoadingState state) {
        this.kind = 0;
        this.state = state;
    }
    
    /**
     * n is never read; choosing this overload is what sets kind 1.
     */
    public SignInContent(LoadingState state, int n) {
        this.kind = 1;
        this.state = state;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)o;
                final int intValue = ((Number)o2).intValue();
                // changed is false only when the low two bits are exactly 2: 6 gives false and 7
                // gives true. forced is bit 0x1 alone.
                final boolean changed = (intValue & 0x3) != 0x2;
                final int forced = intValue & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                // When shouldExecute declines, skipToGroupEnd below skips the whole group and no
                // remembered value is read.
                if (composerImpl.shouldExecute(changed, forced)) {
                    final ContentState content = this.state.content;
                    // EMPTY means nothing is stored in this slot yet, so a callback is built once
                    // and stored, and later runs get the stored object back. The ten reads must
                    // keep this order and count, because each one reads the next remembered slot.
                    final Object rememberedValue = composerImpl.rememberedValue();
                    final Object empty = Composer.Companion.getEmpty();
                    Object o3;
                    if (rememberedValue == empty) {
                        // ProviderFunction(29) fills five of the ten slots: the first three, the
                        // sixth and the tenth, all passed where AuthContent takes a Function0.
                        o3 = new ProviderFunction(29);
                        composerImpl.updateRememberedValue(o3);
                    }
                    else {
                        o3 = rememberedValue;
                    }
                    // Each slot's object is cast to the function type AuthContent expects at that
                    // position, so a stored value of another type would fail here.
                    final Function0 function0 = (Function0)o3;
                    final Object rememberedValue2 = composerImpl.rememberedValue();
                    Object o4;
                    if (rememberedValue2 == empty) {
                        o4 = new ProviderFunction(29);
                        composerImpl.updateRememberedValue(o4);
                    }
                    else {
                        o4 = rememberedValue2;
                    }
                    final Function0 function2 = (Function0)o4;
                    final Object rememberedValue3 = composerImpl.rememberedValue();
                    Object o5;
                    if (rememberedValue3 == empty) {
                        o5 = new ProviderFunction(29);
                        composerImpl.updateRememberedValue(o5);
                    }
                    else {
                        o5 = rememberedValue3;
                    }
                    final Function0 function3 = (Function0)o5;
                    final Object rememberedValue4 = composerImpl.rememberedValue();
                    Object o6;
                    if (rememberedValue4 == empty) {
                        // Slots four and five hold CardLambdaFunction 20 and 21, passed where
                        // SignInRunner passes handler and callback.
                        o6 = new CardLambdaFunction(20);
                        composerImpl.updateRememberedValue(o6);
                    }
                    else {
                        o6 = rememberedValue4;
                    }
                    final Function1 function4 = (Function1)o6;
                    final Object rememberedValue5 = composerImpl.rememberedValue();
                    Object o7;
                    if (rememberedValue5 == empty) {
                        o7 = new CardLambdaFunction(21);
                        composerImpl.updateRememberedValue(o7);
                    }
                    else {
                        o7 = rememberedValue5;
                    }
                    final Function1 function5 = (Function1)o7;
                    final Object rememberedValue6 = composerImpl.rememberedValue();
                    Object o8;
                    if (rememberedValue6 == empty) {
                        o8 = new ProviderFunction(29);
                        composerImpl.updateRememberedValue(o8);
                    }
                    else {
                        o8 = rememberedValue6;
                    }
                    final Function0 function6 = (Function0)o8;
                    final Object rememberedValue7 = composerImpl.rememberedValue();
                    Object o9;
                    if (rememberedValue7 == empty) {
                        // CardLambdaFunction 22 and 23 go where SignInRunner passes listener and
                        // consumer.
                        o9 = new CardLambdaFunction(22);
                        composerImpl.updateRememberedValue(o9);
                    }
                    else {
                        o9 = rememberedValue7;
                    }
                    final Function1 function7 = (Function1)o9;
                    final Object rememberedValue8 = composerImpl.rememberedValue();
                    Object o10;
                    if (rememberedValue8 == empty) {
                        o10 = new CardLambdaFunction(23);
                        composerImpl.updateRememberedValue(o10);
                    }
                    else {
                        o10 = rememberedValue8;
                    }
                    final Function1 function8 = (Function1)o10;
                    final Object rememberedValue9 = composerImpl.rememberedValue();
                    Object o11;
                    if (rememberedValue9 == empty) {
                        // The only Function2 slot, passed where SignInRunner passes c.
                        o11 = new LambdaDispatcher(10);
                        composerImpl.updateRememberedValue(o11);
                    }
                    else {
                        o11 = rememberedValue9;
                    }
                    final Function2 function9 = (Function2)o11;
                    final Object rememberedValue10 = composerImpl.rememberedValue();
                    Object o12;
                    if (rememberedValue10 == empty) {
                        o12 = new ProviderFunction(29);
                        composerImpl.updateRememberedValue(o12);
                    }
                    else {
                        o12 = rememberedValue10;
                    }
                    // Passes the fixed flag values 920350128 and 6 rather than values derived from
                    // intValue.
                    AuthScreenKt.AuthContent(content, function0, function2, function3, function4, function5, function6, function7, function8, function9, (Function0)o12, composer, 920350128, 6);
                }
                else {
                    // Skips the rest of this group, so none of the slots above are read.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The second argument is unboxed and ignored. LoadingView always gets the flags
                // with bit 0x1 set, with no shouldExecute check.
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                AuthScreenKt.LoadingView(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
