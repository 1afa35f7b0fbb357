/*
 * Marker type of the actions the generation detail screen sends to its view model.
 */
package garvinia

/**
 * Implemented by each action (prompt changed, quality selected, delete, report reason, share and
 * so on); the view model tells them apart by class.
 */
interface GenerationAction
