/*
 * Handles failures raised in top-up flows as two-argument suspending callbacks, where the kind
 * picks the reaction. create copies the view model and kind into a fresh instance that holds the
 * incoming value. invoke builds that instance and runs its body at once. invokeSuspend casts the
 * value to FailureException and then either hands it to TopUpViewModel.applyBillingUpdate or
 * reports a TopUpError through the view model's errorReporter.
 */
package app.topup2;

import app.analytics.TextUtils2;
import app.error2.FailureException;
import app.errors2.TopUpError;
import app.coroutines.i_2;
import jw.f_2;
import kotlin.coroutines.Continuation;
import app.util4.d_2;
import uv.a0_2;

public final class TopUpEffect extends i_2 implements f_2 {
    /**
     * Argument captured by create. invokeSuspend casts it to FailureException, so any other type
     * fails with ClassCastException.
     */
    public Object value;
    /**
     * Selects the reaction: kinds 0 to 4 apply a billing update, kind 5 reports an Auto Top-Up
     * check failure, and anything else reports an analytics failure.
     */
    public final int kind;
    public final TopUpViewModel viewModel;

    public TopUpEffect(TopUpViewModel topUpViewModel, Continuation continuation, int kind) {
        // Arity 2 matches invoke's two parameters, the failure value and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.viewModel = topUpViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each branch keeps the same kind, except that the default branch always builds kind 6. So
        // a kind of 9 becomes 6, and it reacts the same way either way.
        switch (this.kind) {
            case 0:
                TopUpEffect suspendLambda = new TopUpEffect(this.viewModel, continuation, 0);
                suspendLambda.value = value;
                return suspendLambda;
            case 1:
                suspendLambda = new TopUpEffect(this.viewModel, continuation, 1);
                suspendLambda.value = value;
                return suspendLambda;
            case 2:
                suspendLambda = new TopUpEffect(this.viewModel, continuation, 2);
                suspendLambda.value = value;
                return suspendLambda;
            case 3:
                suspendLambda = new TopUpEffect(this.viewModel, continuation, 3);
                suspendLambda.value = value;
                return suspendLambda;
            case 4:
                suspendLambda = new TopUpEffect(this.viewModel, continuation, 4);
                suspendLambda.value = value;
                return suspendLambda;
            case 5:
                suspendLambda = new TopUpEffect(this.viewModel, continuation, 5);
                suspendLambda.value = value;
                return suspendLambda;
            default:
                suspendLambda = new TopUpEffect(this.viewModel, continuation, 6);
                suspendLambda.value = value;
                return suspendLambda;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // A fresh instance per call leaves this instance's value untouched. The body's
                // return value is ignored and a0_2.a is returned.
                TopUpEffect effect = (TopUpEffect) create(obj, (Continuation) obj2);
                effect.invokeSuspend(a0_2.a);
                return a0_2.a;
            }
            case 1: {
                TopUpEffect effect = (TopUpEffect) create(obj, (Continuation) obj2);
                effect.invokeSuspend(a0_2.a);
                return a0_2.a;
            }
            case 2: {
                TopUpEffect effect = (TopUpEffect) create(obj, (Continuation) obj2);
                effect.invokeSuspend(a0_2.a);
                return a0_2.a;
            }
            case 3: {
                TopUpEffect effect = (TopUpEffect) create(obj, (Continuation) obj2);
                effect.invokeSuspend(a0_2.a);
                return a0_2.a;
            }
            case 4: {
                TopUpEffect effect = (TopUpEffect) create(obj, (Continuation) obj2);
                effect.invokeSuspend(a0_2.a);
                return a0_2.a;
            }
            case 5: {
                TopUpEffect effect = (TopUpEffect) create(obj, (Continuation) obj2);
                effect.invokeSuspend(a0_2.a);
                return a0_2.a;
            }
            default: {
                TopUpEffect effect = (TopUpEffect) create(obj, (Continuation) obj2);
                effect.invokeSuspend(a0_2.a);
                return a0_2.a;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        FailureException exception;
        d_2.A(obj);
        switch (this.kind) {
            case 0:
                exception = (FailureException) this.value;
                // Kinds 0 through 4 all end here, handing the same exception to
                // applyBillingUpdate.
                TopUpViewModel.applyBillingUpdate(this.viewModel, exception);
                return a0_2.a;
            case 1:
                exception = (FailureException) this.value;
                TopUpViewModel.applyBillingUpdate(this.viewModel, exception);
                return a0_2.a;
            case 2:
                exception = (FailureException) this.value;
                TopUpViewModel.applyBillingUpdate(this.viewModel, exception);
                return a0_2.a;
            case 3:
                exception = (FailureException) this.value;
                TopUpViewModel.applyBillingUpdate(this.viewModel, exception);
                return a0_2.a;
            case 4:
                exception = (FailureException) this.value;
                TopUpViewModel.applyBillingUpdate(this.viewModel, exception);
                return a0_2.a;
            case 5:
                exception = (FailureException) this.value;
                // TextUtils2.concatStrings joins the fixed prefix with the exception's message,
                // and the exception itself is passed alongside into TopUpError.
                this.viewModel.errorReporter.report(new TopUpError(TextUtils2.concatStrings("Error checking Auto Top-Up availability: ", exception.getMessage()), exception));
                return a0_2.a;
            default:
                exception = (FailureException) this.value;
                // Reached by kind 6 and by any other value outside 0 to 5. The report differs from
                // kind 5 only in its prefix text.
                this.viewModel.errorReporter.report(new TopUpError(TextUtils2.concatStrings("Error tracking top-up landing analytics: ", exception.getMessage()), exception));
                return a0_2.a;
        }
    }
}
