/*
 * Coroutine body that receives a RequestSender and asks it to show a dialog over the stored
 * Activity, using the texts from the GenerationRepository. invoke builds a fresh instance through
 * create, which copies activity, repository and caseId and attaches the sender, then runs that
 * instance with Unit. invokeSuspend returns showDialog's result directly. Cases 0 and 1 take the
 * same steps.
 */
package app.billing3;

import android.app.Activity;

import app.generation.GenerationRepository;
import app.tasks2.RequestSender;

import kotlin.coroutines.Continuation;

public final class ShowDialogCoroutine extends aw.i_2 implements jw.f_2 {
    public final int caseId;
    public final Activity activity;
    public final GenerationRepository repository;
    /**
     * Set only on copies made by create; it is null on an instance built straight from the
     * constructor.
     */
    public Object sender;

    public ShowDialogCoroutine(Activity activity, GenerationRepository repository, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.activity = activity;
        this.repository = repository;
    }

    /**
     * Returns a new instance on each call, so the sender of this instance is left untouched.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.caseId) {
            case 0: {
                ShowDialogCoroutine copy = new ShowDialogCoroutine(this.activity, this.repository, continuation, 0);
                copy.sender = object;
                return copy;
            }
            default: {
                ShowDialogCoroutine copy = new ShowDialogCoroutine(this.activity, this.repository, continuation, 1);
                copy.sender = object;
                return copy;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // These casts throw ClassCastException if the arguments are not a RequestSender and a
        // Continuation.
        RequestSender requestSender = (RequestSender) object;
        Continuation continuation = (Continuation) object2;
        switch (this.caseId) {
            case 0:
                return ((ShowDialogCoroutine) this.create(requestSender, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((ShowDialogCoroutine) this.create(requestSender, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.caseId) {
            case 0: {
                RequestSender requestSender = (RequestSender) this.sender;
                zv.a_2 suspended = zv.a_2.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result is a failure, before any dialog is shown.
                kotlin.ResultKt.throwOnFailure(object);
                return requestSender.showDialog(this.activity, this.repository.getTexts());
            }
            default: {
                RequestSender requestSender = (RequestSender) this.sender;
                zv.a_2 suspended = zv.a_2.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                return requestSender.showDialog(this.activity, this.repository.getTexts());
            }
        }
    }
}
