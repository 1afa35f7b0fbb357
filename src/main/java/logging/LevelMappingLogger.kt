/*
 * Translates each level to its SLF4J severity and returns the SLF4J fluent event builder for that
 * severity, wrapped in Analytics.
 */
package logging

import ag.LoggerBase
import telemetry.Analytics
import im.Level
import im.Logger
import org.slf4j.Logger as Slf4jLogger
import org.slf4j.event.Level as Severity

/**
 * A logger that maps levels to SLF4J levels and writes through an SLF4J logger.
 */
internal class LevelMappingLogger(delegate: Any) : LoggerBase(delegate) {

  override fun atLevel(level: Level): Logger {
      // This cast throws ClassCastException unless the delegate is an SLF4J logger.
      val backend = delegate as Slf4jLogger
      val severity = when (level) {
          Level.Error -> Severity.ERROR
          Level.Warning -> Severity.WARN
          Level.Info -> Severity.INFO
          Level.Debug -> Severity.DEBUG
          Level.Trace -> Severity.TRACE
      }
      // SLF4J returns a no-op builder when this severity is disabled.
      return Analytics(backend.atLevel(severity))
  }
}
