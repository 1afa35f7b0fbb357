/*
 * Exception type passing a message and recovery suggestion to AmplifyException; its constructor
 * and empty companion object are marked InternalAmplifyApi.
 */
package com.amplifyframework.storage

import com.amplifyframework.AmplifyException
import com.amplifyframework.annotations.InternalAmplifyApi

class StorageFilePermissionException @InternalAmplifyApi constructor(
    message: String,
    recoverySuggestion: String
) : AmplifyException(
    message,
    recoverySuggestion
) {

    @InternalAmplifyApi
    companion object
}
