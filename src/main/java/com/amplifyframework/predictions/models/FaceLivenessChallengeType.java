/*
 * Names the two kinds of face liveness challenge and keeps a shared entries list built once at
 * class load from values().
 */
package com.amplifyframework.predictions.models;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import com.amplifyframework.annotations.InternalAmplifyApi;


@InternalAmplifyApi
public enum FaceLivenessChallengeType {
    FaceMovementChallenge,
    FaceMovementAndLightChallenge;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
