/*
 * The generation use cases that the dependency graph hands to the blueprint generations screen in
 * one object: the analytics tracker, the generation queries and commands, and the configuration.
 */
package app.blueprint4

import analytics.AnalyticsTracker
import generationusecases.GenerationCommands
import generationusecases.GenerationQueries
import usecases.ConfigUseCase

/**
 * The blueprint generations view model's bundle of generation use cases, as the graph builds it
 * (the queries with selector 0, the commands with 4, the configuration with 1).
 *
 * @property analyticsTracker where the screen's events go.
 * @property generationQueries reads of the user's generations.
 * @property generationCommands changes to the user's generations.
 * @property configUseCase the app configuration.
 */
class BlueprintGenerationUseCases(
    val analyticsTracker: AnalyticsTracker,
    val generationQueries: GenerationQueries,
    val generationCommands: GenerationCommands,
    val configUseCase: ConfigUseCase,
)
