/*
 * Groups seven dependencies into one immutable value: the image and video picker use cases,
 * getGenerations, and get/set action pairs for the uploaded-before flag and the last tab.
 */
package app.fenvelia

import app.imagepicker2.ImagePickerUseCases
import app.imagepicker2.VideoPickerUseCases
import app.coroutine.GenerateAction
import app.sso2.DelegatingHolder

data class FenveLiaUseCases(
    val images: ImagePickerUseCases,
    val videos: VideoPickerUseCases,
    val getGenerations: DelegatingHolder,
    val hasUploadedBefore: GenerateAction,
    val setHasUploadedBefore: GenerateAction,
    val getLastTab: GenerateAction,
    val setLastTab: GenerateAction
)
