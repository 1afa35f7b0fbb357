/*
 * Where the guidance editor's upsell opens the subscription screen from: the guidance feature of
 * the generation flow the editor was opened in, which the subscription screen reports as its entry
 * point.
 */
package app.uitext

import analytics.events.GenerationFeature
import app.domain.models.GenerationFlowType
import app.domain.models.VideoReference2
import app.navigation2.UpsellRoute

/**
 * The upsell entry point for a guidance of [flowType]: video guidance for the video flow, image
 * guidance for the image flow and for omni editing (which shares the image flow's entry points).
 */
fun upsellSourceFor(flowType: GenerationFlowType): UpsellRoute = UpsellRoute(
    if (flowType == VideoReference2) GenerationFeature.CaldaZaGuidance else GenerationFeature.GenerateImageGuidance
)
