/*
 * Names the two kinds of face liveness challenge and keeps a shared entries list built once at
 * class load from values().
 */
package com.amplifyframework.predictions.models;

import com.amplifyframework.annotations.InternalAmplifyApi;

import io.sentry.config.a_2;

import enums.EnumEntries;

@InternalAmplifyApi
public enum FaceLivenessChallengeType {
    FaceMovementChallenge,
    FaceMovementAndLightChallenge;

    private static final EnumEntries entries = a_2.w(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
