/*
 * Instances act as three-argument suspend callables, and the index field picks their behaviour.
 * invoke builds a fresh instance with the same index, bound to the continuation passed as its
 * third argument. It runs that instance's invokeSuspend with kotlin.Unit.INSTANCE as input and then returns
 * kotlin.Unit.INSTANCE itself. invokeSuspend hands its input to o_2.F and returns kotlin.Unit.INSTANCE, so every index
 * currently gives the same result. The first two arguments of invoke are never read, and calls
 * share nothing except the final index field and what the superclass keeps.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kx.a_2;
import lx.j_2;
import app.util5.o_2;
import ux.g_2;

// Several three-argument suspend lambdas share this class; each index completes at once with the unit value.
public final class IndexedSuspendLambda extends j_2 implements g_2 {
    /**
     * Chooses the branch in both invoke and invokeSuspend and is copied into every instance invoke
     * creates. It is fixed at construction, so one object always follows one branch. Values 0 to
     * 28 have their own cases; any other value falls to default.
     */
    public final int index;

    /**
     * The arity and continuation go straight to j_2. invoke always passes 3 for arity, matching
     * its three parameters, along with the continuation it received as its third argument.
     */
    public IndexedSuspendLambda(int arity, Continuation continuation, int index) {
        super(arity, continuation);
        // This is assigned only after super returns, so index still reads 0 if anything runs
        // during the j_2 constructor.
        this.index = index;
    }

    /**
     * obj and obj2 are ignored, and obj3 is cast to Continuation. A third argument of any other
     * type throws ClassCastException before any work is done, while a null obj3 passes the cast
     * and reaches the new instance as is.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every case below has the same body apart from the index literal it passes on. The index
        // therefore only decides which case of invokeSuspend the new instance later takes.
        switch (this.index) {
            case 0: {
                // A new object is made per call instead of running on this one, so each call gets
                // its own continuation and invoke never alters the receiver.
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 0);
                // The value invokeSuspend returns is dropped. Only its effect through o_2.F, and
                // any exception thrown on the way, reach the caller.
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                // kotlin.Unit.INSTANCE is returned whatever invokeSuspend gave back, so callers of invoke never
                // see a_2.COROUTINE_SUSPENDED from this path.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 1);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 2);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 3);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 4);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 5);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 6);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 7);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 8);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 9);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 10);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 11);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 12);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 13);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 14);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            // Like every numbered case, this one differs from its neighbours only in the literal
            // passed on. To change what one index does, edit its case here and the matching case
            // in invokeSuspend together.
            case 15: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 15);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 16);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 17);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 18);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 19);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 20);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 21);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 22);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 23);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 24);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 25);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 26);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 27);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 28);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            // This is reached for any value outside 0 to 28, negative numbers included; index 40,
            // for example, lands here.
            default: {
                // The copy gets 29 rather than this.index, so an instance made with index 40
                // produces one with index 29. invokeSuspend's default covers both values, so the
                // result is the same kotlin.Unit.INSTANCE.
                IndexedSuspendLambda lambda = new IndexedSuspendLambda(3, (Continuation) obj3, 29);
                lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Runs the body for this instance's index with obj as the resumed value; invoke always passes
     * kotlin.Unit.INSTANCE here. No case ever returns a_2.COROUTINE_SUSPENDED, so each call finishes in one
     * step.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Cases 0 to 28 and the default have identical bodies, so the switch currently changes
        // nothing about the outcome.
        switch (this.index) {
            case 0:
                a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
                // obj is handed to o_2.F before anything is returned. Nothing here catches, so an
                // exception thrown there leaves both invokeSuspend and the calling invoke.
                o_2.F(obj);
                // This is the same kotlin.Unit.INSTANCE that invoke returns, so callers get one value whichever
                // method they enter through.
                return kotlin.Unit.INSTANCE;
            case 1:
                a_2 coroutineSingletons2 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                a_2 coroutineSingletons3 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 3:
                a_2 coroutineSingletons4 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 4:
                a_2 coroutineSingletons5 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 5:
                a_2 coroutineSingletons6 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 6:
                a_2 coroutineSingletons7 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 7:
                a_2 coroutineSingletons8 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 8:
                a_2 coroutineSingletons9 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 9:
                a_2 coroutineSingletons10 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 10:
                a_2 coroutineSingletons11 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 11:
                a_2 coroutineSingletons12 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 12:
                a_2 coroutineSingletons13 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 13:
                a_2 coroutineSingletons14 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 14:
                a_2 coroutineSingletons15 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 15:
                a_2 coroutineSingletons16 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 16:
                a_2 coroutineSingletons17 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 17:
                a_2 coroutineSingletons18 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 18:
                a_2 coroutineSingletons19 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 19:
                a_2 coroutineSingletons20 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 20:
                a_2 coroutineSingletons21 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 21:
                a_2 coroutineSingletons22 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 22:
                a_2 coroutineSingletons23 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 23:
                a_2 coroutineSingletons24 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 24:
                a_2 coroutineSingletons25 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 25:
                a_2 coroutineSingletons26 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 26:
                a_2 coroutineSingletons27 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 27:
                a_2 coroutineSingletons28 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            case 28:
                a_2 coroutineSingletons29 = a_2.COROUTINE_SUSPENDED;
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
            // Covers index 29, the value invoke gives to copies made from out-of-range indexes, as
            // well as any other index not matched above.
            default:
                a_2 coroutineSingletons30 = a_2.COROUTINE_SUSPENDED;
                // Even the fallback passes obj to o_2.F, so no index skips that call.
                o_2.F(obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
