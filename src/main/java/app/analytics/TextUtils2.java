/*
 * Static helpers with no state: most build strings by appending arguments to a new or given
 * StringBuilder in a fixed order; a few mix hash codes, build GraphQL filter inputs, pair UI
 * state, finish a compose group after running content, or release a resource according to its
 * kind.
 */
package app.analytics;

import ai.leonardo.core.data.graphql.type.adapter.Custom_models_bool_exp_InputAdapter;
import ai.leonardo.core.data.graphql.type.adapter.Generations_bool_exp_InputAdapter;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import app.core.util.MiscUtils;
import app.generation4.ContentState;
import app.nav.NavigationParcelable;
import app.state3.UpdateResult;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class TextUtils2 {
	/**
	 * Maps f from one origin to another with scale f3 as (f - f2) * f3 + f4, so f 5, f2 2, f3 3
	 * and f4 1 give 10.
	 */
	public static float scaleOffset(float f, float f2, float f3, float f4) {
		return (f - f2) * f3 + f4;
	}

	/**
	 * Appends str to whatever sb already holds and logs exc with the whole text, so the logged
	 * message is sb's earlier content followed by str.
	 */
	public static void appendAndLogError(StringBuilder sb, String str, xy.a_2 forestTree, Exception exc) {
		sb.append(str);
		MiscUtils.logThrowableWithMessage(forestTree, exc, sb.toString());
	}

	public static void appendObjectPair(StringBuilder builder, gm.g0 first, String separator, gm.g0 second, String suffix) {
		builder.append(first);
		builder.append(separator);
		builder.append(second);
		builder.append(suffix);
	}

	public static void appendStringsAndList(StringBuilder sb, String str, String str2, List list, String str3) {
		sb.append(str);
		sb.append(str2);
		sb.append(list);
		sb.append(str3);
	}

	public static String concatWithLong(String str, long value, String str2) {
		return new StringBuilder(str).append(value).append(str2).toString();
	}

	/**
	 * The list text comes before str2, giving str + list + str2; with "a", "!" and [1, 2] the
	 * result is "a[1, 2]!".
	 */
	public static String concatWithList(String str, String str2, List list) {
		return new StringBuilder(str).append(list).append(str2).toString();
	}

	/**
	 * Appends to the caller's builder, which keeps the added text after the call.
	 */
	public static String appendLongAndString(long value, String str, StringBuilder sb) {
		sb.append(value);
		sb.append(str);
		return sb.toString();
	}

	public static String appendClassName(Class cls, StringBuilder builder) {
		builder.append(cls.getCanonicalName());
		return builder.toString();
	}

	/**
	 * The order is str, num, str2, num2, so ("x=", 3, 4, ",") yields "x=3,4".
	 */
	public static String concatWithInts(String str, int num, int num2, String str2) {
		return new StringBuilder(str).append(num).append(str2).append(num2).toString();
	}

	public static String appendObjectAndString(StringBuilder sb, gm.g0 operationDefaults, String str) {
		sb.append(operationDefaults);
		sb.append(str);
		return sb.toString();
	}

	/**
	 * Returns the builder itself, so callers can keep appending before calling toString.
	 */
	public static StringBuilder startBuilderWithLong(String str, long value, String str2) {
		return new StringBuilder(str).append(value).append(str2);
	}

	public static String concatWithObject(String obj, gm.g0 operationDefaults, String str) {
		return new StringBuilder(obj).append(operationDefaults).append(str).toString();
	}

	/**
	 * Adds seed to the long's hash and multiplies by operator, the usual step in a field-by-field
	 * hashCode; int overflow wraps silently. For hashable 5, seed 7 and operator 31: (5 + 7) * 31
	 * = 372.
	 */
	public static int hashLongMix(int seed, int operator, long hashable) {
		return (Long.hashCode(hashable) + seed) * operator;
	}

	/**
	 * The same step for an object; operationDefaults must be non-null or the hashCode call throws.
	 */
	public static int hashObjectMix(gm.g0 operationDefaults, int seed, int operator) {
		return (operationDefaults.hashCode() + seed) * operator;
	}

	public static void appendBoolAndStrings(StringBuilder sb, boolean z, String str, String str2, String str3) {
		sb.append(z);
		sb.append(str);
		sb.append(str2);
		sb.append(str3);
	}

	public static gg.c1_2 buildCustomModelsFilter(Custom_models_bool_exp_InputAdapter custom_models_bool_exp_InputAdapter, boolean z) {
		return gm.c_2.e(gm.c_2.b(gm.c_2.c(custom_models_bool_exp_InputAdapter, z)));
	}

	public static gg.c1_2 buildGenerationsFilter(Generations_bool_exp_InputAdapter generations_bool_exp_InputAdapter, boolean z) {
		return gm.c_2.e(gm.c_2.b(gm.c_2.c(generations_bool_exp_InputAdapter, z)));
	}

	public static String concatTwoObjects(String str, gm.g0 operationDefaults, String str2, gm.g0 operationDefaults2, String str3) {
		return new StringBuilder(str).append(operationDefaults).append(str2).append(operationDefaults2).append(str3).toString();
	}

	public static String concatPair(String str, String str2) {
		return (str + str2);
	}

	public static String concatFour(String str, String str2, String str3, String str4) {
		return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
	}

	public static String concatStrings(String first, String heading1) {
		return new StringBuilder(first).append(heading1).toString();
	}

	public static StringBuilder startBuilderWithObjects(String str, gm.g0 operationDefaults, String str2, gm.g0 operationDefaults2, String str3) {
		return new StringBuilder(str).append(operationDefaults).append(str2).append(operationDefaults2).append(str3);
	}

	public static String appendTwoObjects(StringBuilder sb, gm.g0 operationDefaults, String str, gm.g0 operationDefaults2, String str2) {
		sb.append(operationDefaults);
		sb.append(str);
		sb.append(operationDefaults2);
		sb.append(str2);
		return sb.toString();
	}

	public static String appendPair(StringBuilder stringBuilder, String str, String str2) {
		stringBuilder.append(str);
		stringBuilder.append(str2);
		return stringBuilder.toString();
	}

	public static String appendThree(StringBuilder stringBuilder, String str, String str2, String str3) {
		stringBuilder.append(str);
		stringBuilder.append(str2);
		stringBuilder.append(str3);
		return stringBuilder.toString();
	}

	public static String appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
		sb.append(str);
		sb.append(str2);
		sb.append(str3);
		sb.append(str4);
		return sb.toString();
	}

	public static String appendListAndString(StringBuilder sb, List list, String str) {
		sb.append(list);
		sb.append(str);
		return sb.toString();
	}

	/**
	 * The first two arguments go into a new UpdateResult, which becomes the pair's second element;
	 * navigationParcelable2 becomes the first.
	 */
	public static kotlin.Pair combineFlows(NavigationParcelable navigationParcelable, ContentState contentState, NavigationParcelable navigationParcelable2) {
		UpdateResult updateResult = new UpdateResult(navigationParcelable, contentState);
		return new kotlin.Pair(navigationParcelable2, updateResult);
	}

	/**
	 * The function runs with num before the node (z true) or the replace group (z false) is ended.
	 */
	public static void invokeAndSetFlag(int num, jw.f_2 function2, n9.s_2 composerImpl, boolean z) {
		function2.invoke(composerImpl, num);
		if (z) composerImpl.endNode(); else composerImpl.endReplaceGroup();
	}

	/**
	 * Releases a resource according to its runtime kind: close for AutoCloseable, shutdown and
	 * wait for an executor, recycle for TypedArray, and release for media objects. A null resource
	 * matches no branch and ends in IllegalArgumentException.
	 */
	public static void closeResource(AutoCloseable resource) {
		try {
			if (resource instanceof AutoCloseable) {
				resource.close();
			} else if (resource instanceof ExecutorService) {
				ExecutorService executorService = (ExecutorService) resource;
				// The common pool is shared across the process and is never shut down here.
				if (executorService != ForkJoinPool.commonPool()) {
					boolean isTerminated = executorService.isTerminated();
					if (!isTerminated) {
						executorService.shutdown();
						boolean interrupted = false;
						// Waits in one-day steps until termination; the first interrupt triggers
						// shutdownNow once, and later interrupts only restart the wait.
						while (!isTerminated) {
							try {
								isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
							} catch (InterruptedException unused) {
								if (!interrupted) {
									executorService.shutdownNow();
									interrupted = true;
								}
							}
						}
						// Restores the interrupt status swallowed by the loop, so callers can
						// still see it.
						if (interrupted) {
							Thread.currentThread().interrupt();
						}
					}
				}
			} else if (resource instanceof TypedArray) {
				((TypedArray) resource).recycle();
			} else if (resource instanceof MediaMetadataRetriever) {
				((MediaMetadataRetriever) resource).release();
			} else if (resource instanceof MediaDrm) {
				((MediaDrm) resource).release();
			} else {
				throw new IllegalArgumentException();
			}
		} catch (Throwable throwable) {
			// Any failure, including a checked exception from close, leaves unchanged and
			// unwrapped.
			throw rethrowUnchecked(throwable);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
		// return type only lets callers write throw in front.
		throw (T) thrown;
	}
}
