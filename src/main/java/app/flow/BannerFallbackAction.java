/*
 * Runs one of thirty numbered variants of a three-argument suspending action, and every variant
 * does the same thing: it checks the incoming result with ResultKt.throwOnFailure and then returns
 * a0_2.a. Calls arrive at invoke, which ignores its first two arguments and takes the third as the
 * Continuation. It then builds a fresh instance bound to that continuation with a matching variant
 * number and runs invokeSuspend on it, passing a0_2.a as the result. The final variant field is
 * the only state of its own, so a copy made by invoke behaves like the instance it came from.
 */
package app.flow;

import kotlin.ResultKt;
import app.coroutines.i_2;
import jw.g_2;
import kotlin.coroutines.Continuation;
import uv.a0_2;
import zv.a_2;

/**
 * Both constructors pass 3 as the first argument to the i_2 constructor, which matches the three
 * parameters that invoke takes.
 */
public final class BannerFallbackAction extends i_2 implements g_2 {

    // Selects which of the lambda bodies this instance runs.
    public final int variant;


    /**
     * Builds an instance with a null continuation. invoke reads only its variant number and runs
     * the work on a new instance that carries the caller's continuation.
     */
    public BannerFallbackAction(int variant) {
        super(3, null);
        this.variant = variant;
    }

    /**
     * invoke uses this constructor to bind a continuation. variantIndex is stored without a range
     * check, so any int is accepted, and invokeSuspend's default branch handles values outside 0
     * to 28.
     */
    public BannerFallbackAction(int arity, Continuation continuation, int variantIndex) {
        super(arity, continuation);
        this.variant = variantIndex;
    }


    /**
     * obj and obj2 are never read. obj3 is cast to Continuation, so a non-null third argument of
     * any other type throws ClassCastException before a new instance is built, while null passes
     * the cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases 0 through 28 copy the variant number unchanged, and any other value, negative or
        // above 28, is mapped to 29. For example, variant 35 creates an instance whose variant is
        // 29, and that instance reaches the same default branch of invokeSuspend as 35 would have.
        switch (variant) {
            // The work runs on a new instance tied to the caller's continuation rather than on
            // this one, whose continuation is null when it came from the one-argument constructor.
            // The value returned is whatever invokeSuspend returns: a0_2.a, unless throwOnFailure
            // throws.
            case 0: return new BannerFallbackAction(3, (Continuation) obj3, 0).invokeSuspend(a0_2.a);
            case 1: return new BannerFallbackAction(3, (Continuation) obj3, 1).invokeSuspend(a0_2.a);
            case 2: return new BannerFallbackAction(3, (Continuation) obj3, 2).invokeSuspend(a0_2.a);
            case 3: return new BannerFallbackAction(3, (Continuation) obj3, 3).invokeSuspend(a0_2.a);
            case 4: return new BannerFallbackAction(3, (Continuation) obj3, 4).invokeSuspend(a0_2.a);
            case 5: return new BannerFallbackAction(3, (Continuation) obj3, 5).invokeSuspend(a0_2.a);
            case 6: return new BannerFallbackAction(3, (Continuation) obj3, 6).invokeSuspend(a0_2.a);
            case 7: return new BannerFallbackAction(3, (Continuation) obj3, 7).invokeSuspend(a0_2.a);
            case 8: return new BannerFallbackAction(3, (Continuation) obj3, 8).invokeSuspend(a0_2.a);
            case 9: return new BannerFallbackAction(3, (Continuation) obj3, 9).invokeSuspend(a0_2.a);
            case 10: return new BannerFallbackAction(3, (Continuation) obj3, 10).invokeSuspend(a0_2.a);
            case 11: return new BannerFallbackAction(3, (Continuation) obj3, 11).invokeSuspend(a0_2.a);
            case 12: return new BannerFallbackAction(3, (Continuation) obj3, 12).invokeSuspend(a0_2.a);
            case 13: return new BannerFallbackAction(3, (Continuation) obj3, 13).invokeSuspend(a0_2.a);
            case 14: return new BannerFallbackAction(3, (Continuation) obj3, 14).invokeSuspend(a0_2.a);
            case 15: return new BannerFallbackAction(3, (Continuation) obj3, 15).invokeSuspend(a0_2.a);
            case 16: return new BannerFallbackAction(3, (Continuation) obj3, 16).invokeSuspend(a0_2.a);
            case 17: return new BannerFallbackAction(3, (Continuation) obj3, 17).invokeSuspend(a0_2.a);
            case 18: return new BannerFallbackAction(3, (Continuation) obj3, 18).invokeSuspend(a0_2.a);
            case 19: return new BannerFallbackAction(3, (Continuation) obj3, 19).invokeSuspend(a0_2.a);
            case 20: return new BannerFallbackAction(3, (Continuation) obj3, 20).invokeSuspend(a0_2.a);
            case 21: return new BannerFallbackAction(3, (Continuation) obj3, 21).invokeSuspend(a0_2.a);
            case 22: return new BannerFallbackAction(3, (Continuation) obj3, 22).invokeSuspend(a0_2.a);
            case 23: return new BannerFallbackAction(3, (Continuation) obj3, 23).invokeSuspend(a0_2.a);
            case 24: return new BannerFallbackAction(3, (Continuation) obj3, 24).invokeSuspend(a0_2.a);
            case 25: return new BannerFallbackAction(3, (Continuation) obj3, 25).invokeSuspend(a0_2.a);
            case 26: return new BannerFallbackAction(3, (Continuation) obj3, 26).invokeSuspend(a0_2.a);
            case 27: return new BannerFallbackAction(3, (Continuation) obj3, 27).invokeSuspend(a0_2.a);
            case 28: return new BannerFallbackAction(3, (Continuation) obj3, 28).invokeSuspend(a0_2.a);
            default: return new BannerFallbackAction(3, (Continuation) obj3, 29).invokeSuspend(a0_2.a);
        }
    }

    /**
     * Dispatches on variant, but every branch, the default included, runs the same steps, so the
     * outcome never depends on the number. ResultKt.throwOnFailure throws the exception held by a
     * failed kotlin Result and returns normally for any other value, and the branch then hands
     * back a0_2.a.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
                // The result passed in is handed to ResultKt.throwOnFailure before a0_2.a is
                // returned, so whatever that check does to obj happens before any value comes
                // back. invoke always passes a0_2.a here.
                ResultKt.throwOnFailure(obj);
                a0_2 unit = a0_2.a;
                return unit;
            // Cases 1 to 28 repeat case 0 step for step and do not read variant again. Changing
            // one case's body therefore affects only instances built with that number.
            case 1:
                a_2 coroutineSingletons2 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit2 = a0_2.a;
                return unit2;
            case 2:
                a_2 coroutineSingletons3 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit3 = a0_2.a;
                return unit3;
            case 3:
                a_2 coroutineSingletons4 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit4 = a0_2.a;
                return unit4;
            case 4:
                a_2 coroutineSingletons5 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit5 = a0_2.a;
                return unit5;
            case 5:
                a_2 coroutineSingletons6 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit6 = a0_2.a;
                return unit6;
            case 6:
                a_2 coroutineSingletons7 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit7 = a0_2.a;
                return unit7;
            case 7:
                a_2 coroutineSingletons8 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit8 = a0_2.a;
                return unit8;
            case 8:
                a_2 coroutineSingletons9 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit9 = a0_2.a;
                return unit9;
            case 9:
                a_2 coroutineSingletons10 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit10 = a0_2.a;
                return unit10;
            case 10:
                a_2 coroutineSingletons11 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit11 = a0_2.a;
                return unit11;
            case 11:
                a_2 coroutineSingletons12 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit12 = a0_2.a;
                return unit12;
            // The branches from here to 28 follow the same order as case 0, so obj is always
            // checked before a0_2.a is produced.
            case 12:
                a_2 coroutineSingletons13 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit13 = a0_2.a;
                return unit13;
            case 13:
                a_2 coroutineSingletons14 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit14 = a0_2.a;
                return unit14;
            case 14:
                a_2 coroutineSingletons15 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit15 = a0_2.a;
                return unit15;
            case 15:
                a_2 coroutineSingletons16 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit16 = a0_2.a;
                return unit16;
            case 16:
                a_2 coroutineSingletons17 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit17 = a0_2.a;
                return unit17;
            case 17:
                a_2 coroutineSingletons18 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit18 = a0_2.a;
                return unit18;
            case 18:
                a_2 coroutineSingletons19 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit19 = a0_2.a;
                return unit19;
            case 19:
                a_2 coroutineSingletons20 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit20 = a0_2.a;
                return unit20;
            case 20:
                a_2 coroutineSingletons21 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit21 = a0_2.a;
                return unit21;
            case 21:
                a_2 coroutineSingletons22 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit22 = a0_2.a;
                return unit22;
            case 22:
                a_2 coroutineSingletons23 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit23 = a0_2.a;
                return unit23;
            case 23:
                a_2 coroutineSingletons24 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit24 = a0_2.a;
                return unit24;
            case 24:
                a_2 coroutineSingletons25 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit25 = a0_2.a;
                return unit25;
            case 25:
                a_2 coroutineSingletons26 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit26 = a0_2.a;
                return unit26;
            case 26:
                a_2 coroutineSingletons27 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit27 = a0_2.a;
                return unit27;
            case 27:
                a_2 coroutineSingletons28 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit28 = a0_2.a;
                return unit28;
            case 28:
                a_2 coroutineSingletons29 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                a0_2 unit29 = a0_2.a;
                return unit29;
            // Reached by variant 29, which invoke creates for every out-of-range number. It is
            // also reached by any out-of-range variant, such as -1, that is set directly through a
            // constructor and run without going through invoke.
            default:
                a_2 coroutineSingletons30 = a_2.COROUTINE_SUSPENDED;
                // If obj is a failed Result, its exception leaves invokeSuspend here. Because
                // invoke catches nothing, the exception then passes on to invoke's caller.
                ResultKt.throwOnFailure(obj);
                a0_2 unit30 = a0_2.a;
                return unit30;
        }
    }
}
