package com.amplifyframework.util

import aws.smithy.kotlin.runtime.http.engine.okhttp4.OkHttp4Engine
import com.amplifyframework.annotations.InternalAmplifyApi
import httpconfig.EngineConfigBuilder

/**
 * Sets the http engine to OkHttp if available for Amplify.
 */
@InternalAmplifyApi
fun EngineConfigBuilder.setHttpEngine() {
    // With any other available version the builder is left untouched, so its default engine stays
    // in place.
    if (AmplifyHttp.availableVersion == AmplifyHttp.Version.OkHttp4) {
        setEngine(OkHttp4Engine())
    }
}
