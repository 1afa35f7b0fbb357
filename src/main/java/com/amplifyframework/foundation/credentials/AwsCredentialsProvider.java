/*
 * Resolves credentials of type T as a Kotlin suspending call, so the value comes back either
 * directly or later through the given continuation.
 */
package com.amplifyframework.foundation.credentials;

import kotlin.coroutines.Continuation;

public interface AwsCredentialsProvider<T extends AwsCredentials> {
    Object resolve(Continuation<? super T> continuation);
}
