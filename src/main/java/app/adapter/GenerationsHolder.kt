/*
 * Wraps a GenerationsRepository and exposes it as a public read-only property.
 */
package app.adapter

import app.feed.model.GenerationsRepository

class GenerationsHolder(val generationsRepository: GenerationsRepository)
