package app.camera.settings

import app.guidance2.Environment
import app.support3.CommonUtilsKt

/**
 * Sets the given [environment][Environment].
 */
data class SetEnvironment(
  val environment: Environment
) : CommonUtilsKt()
