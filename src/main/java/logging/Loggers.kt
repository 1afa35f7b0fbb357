package logging

import im.Logger
import im.NoopLogger

/**
 * This class provides access to shared loggers.
 */
object Loggers {
  /** A logger usable when no logging is desired */
  val noopLogger: Logger = NoopLogger
}
