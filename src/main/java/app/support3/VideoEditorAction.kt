/*
 * Common base of the video-generation editor's actions (SetSelectedPreset, AddVideoGuidance,
 * SetRemainingTokens, SetSelectedVideoQuality ...) that the camera-settings MiddlewareRunner and
 * reducer handle. The compiled code names it CommonUtilsKt.
 */
package app.support3

/**
 * An action sent to the video-generation editor store; each subclass in app.camera.settings is
 * one kind of change and carries its own payload.
 */
abstract class CommonUtilsKt
