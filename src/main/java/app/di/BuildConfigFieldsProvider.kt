/*
 * The build-configuration values that the subscription and top-up view models are handed by the
 * dependency graph (the graph's appSettings binding).
 */
package app.di

/**
 * Provides the app's build-configuration fields to the view models that take it; they keep it
 * without reading members yet.
 */
class BuildConfigFieldsProvider
