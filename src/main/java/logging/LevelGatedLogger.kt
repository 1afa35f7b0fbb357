/*
 * Hands out log entries only for levels that are enabled; every other level gets the shared no-op
 * logger.
 */
package logging

import app.http2.tasks.LevelGatedEntry
import ag.LoggerBase
import im.Level
import im.Logger

/**
 * A logger that hands out entries only for levels that are enabled and the
 * no-op logger for all other levels.
 */
internal class LevelGatedLogger(delegate: Any) : LoggerBase(delegate) {

  /**
   * The level check happens once here, so callers can log without checking it themselves.
   */
  override fun atLevel(level: Level): Logger =
    if (isEnabled(level)) LevelGatedEntry(this, level) else Loggers.noopLogger
}
