/*
 * Three-argument suspend lambdas that do nothing but finish, with five kinds that behave alike.
 * invoke makes a fresh copy of the same kind, bound to the continuation passed as the third
 * argument. It then runs that copy's invokeSuspend at once with Unit and returns Unit.
 * invokeSuspend only rethrows a failed result, so no kind ever suspends.
 */
package app.generation4;

import kotlin.coroutines.Continuation;

public final class ParallelActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3 {
	public final int kind;

	/**
	 * The first argument is passed to the superclass as the arity, and invoke always passes 3.
	 */
	public ParallelActionCoroutine(int i, Continuation continuation, int kind) {
		super(i, continuation);
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		switch (this.kind) {
			case 0:
				Continuation continuation = (Continuation) obj3;
				ParallelActionCoroutine parallelActionCoroutine = new ParallelActionCoroutine(3, continuation, 0);
				uv.a0_2 unit = kotlin.Unit.INSTANCE;
				parallelActionCoroutine.invokeSuspend(unit);
				return unit;
			case 1:
				Continuation continuation2 = (Continuation) obj3;
				ParallelActionCoroutine parallelActionCoroutine2 = new ParallelActionCoroutine(3, continuation2, 1);
				uv.a0_2 unit2 = kotlin.Unit.INSTANCE;
				parallelActionCoroutine2.invokeSuspend(unit2);
				return unit2;
			case 2:
				Continuation continuation3 = (Continuation) obj3;
				ParallelActionCoroutine parallelActionCoroutine3 = new ParallelActionCoroutine(3, continuation3, 2);
				uv.a0_2 unit3 = kotlin.Unit.INSTANCE;
				parallelActionCoroutine3.invokeSuspend(unit3);
				return unit3;
			case 3:
				Continuation continuation4 = (Continuation) obj3;
				ParallelActionCoroutine parallelActionCoroutine4 = new ParallelActionCoroutine(3, continuation4, 3);
				uv.a0_2 unit4 = kotlin.Unit.INSTANCE;
				parallelActionCoroutine4.invokeSuspend(unit4);
				return unit4;
			// Kind 4 and any higher kind land here and make a copy of kind 4.
			default:
				Continuation continuation5 = (Continuation) obj3;
				ParallelActionCoroutine parallelActionCoroutine5 = new ParallelActionCoroutine(3, continuation5, 4);
				uv.a0_2 unit5 = kotlin.Unit.INSTANCE;
				parallelActionCoroutine5.invokeSuspend(unit5);
				return unit5;
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		int i = this.kind;
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		uv.a0_2 unit = kotlin.Unit.INSTANCE;
		switch (i) {
			case 0:
				// A failed Result turns into a thrown exception here; a successful one is ignored.
				kotlin.ResultKt.throwOnFailure(obj);
				return unit;
			case 1:
				kotlin.ResultKt.throwOnFailure(obj);
				return unit;
			case 2:
				kotlin.ResultKt.throwOnFailure(obj);
				return unit;
			case 3:
				kotlin.ResultKt.throwOnFailure(obj);
				return unit;
			default:
				kotlin.ResultKt.throwOnFailure(obj);
				return unit;
		}
	}
}
