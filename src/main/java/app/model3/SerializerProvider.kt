/*
 * Maps a fixed integer index to one of many lazily produced values: kotlinx.serialization
 * serializers for the incompatibility models, a map of runtime properties, a disk cache sized from
 * the volume, and results of other calls. An instance is built with its index and passed where a
 * no-argument function is expected. Each call of invoke reruns the chosen branch and builds a new
 * result, with no state kept between calls.
 */
package app.model3

import android.os.StatFs
import androidx.compose.runtime.mutableStateOf
import app.model2.IndexedLambda
import app.model5.IndexedAction
import java.lang.reflect.Field
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.SetSerializer
import okio.FileSystem
import ea.*

// Bodies of several lazily evaluated lambdas; the index selects the one to run.
@OptIn(InternalSerializationApi::class)
class SerializerProvider(private val index: Int) : () -> Any? {
  /**
   * Any index above 28, or below 0, falls through to the last branch.
   */
  override fun invoke(): Any? = when (index) {
    0 -> SetSerializer(Incompatibility.serializer())
    // The subclass array and the serializer array are paired by position, so a subclass added to
    // one must be added at the same place in the other.
    1 -> SealedClassSerializer<Incompatibility>(
        "ai.leonardo.generate.domain.models.Incompatibility",
        Incompatibility::class,
        arrayOf(
            Incompatibility.BaseModel::class,
            Incompatibility.Feature::class,
            Incompatibility.Model::class,
            Incompatibility.Paid::class
        ),
        arrayOf(
            Incompatibility.BaseModel.serializer(),
            Incompatibility.Feature.serializer(),
            Incompatibility.Model.serializer(),
            Incompatibility.Paid.serializer()
        )
    )
    2 -> Incompatibility.BaseModel.serializer()
    3 -> IncompatibilityReason.serializer()
    4 -> AlriRenType.serializer()
    5 -> Incompatibility.Paid.serializer()
    6 -> SealedClassSerializer<IncompatibilityReason>(
        "ai.leonardo.generate.domain.models.IncompatibilityReason",
        IncompatibilityReason::class,
        arrayOf(
            FeatureUnsupported::class,
            DaldaZaConflict::class,
            DaldaZaDisabled::class,
            DaldaZaLimitReached::class,
            UnknownIncompatibilityReason::class
        ),
        arrayOf(
            FeatureUnsupported.serializer(),
            DaldaZaConflict.serializer(),
            DaldaZaDisabled.serializer(),
            DaldaZaLimitReached.serializer(),
            UnknownIncompatibilityReason.serializer()
        )
    )
    7 -> UnknownIncompatibilityReason.serializer()
    8 -> jj.e_2.a(IndexedLambda(3))
    // Branches 9, 10, 11 and 22 read a value only for that access, discard it and yield null.
    9 -> {
      t9.g_2.a
      null
    }
    10 -> {
      ta.e_2.a
      null
    }
    11 -> {
      ta.g_2.a
      null
    }
    12 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
    13 -> com.braze.models.outgoing.BrazeLocation.b()
    14 -> com.braze.models.outgoing.BrazeProperties.c()
    15 -> com.braze.models.outgoing.BrazeProperties.b()
    16 -> com.braze.models.outgoing.BrazeProperties.d()
    17 -> mapOf(
        Pair(first = "javaVersion", second = uj.c_2.a("java.version")),
        Pair(first = "jvmName", second = uj.c_2.a("java.vm.name")),
        Pair(first = "jvmVersion", second = uj.c_2.a("java.vm.version"))
    ).toMutableMap().also {
      // Android keys are added only when this flag's value is true, and a non-Boolean value makes
      // the cast throw. Build.VERSION is reached by name through reflection, and both fields are
      // static, so they are read with a null receiver.
      if (pm.t_2.c.value as Boolean) {
        val buildConstants: Class<*> = Class.forName("android.os.Build\$VERSION")
        val fieldAndroidApiInt: Field = buildConstants.getDeclaredField("SDK_INT")
        val fieldAPIName: Field = buildConstants.getDeclaredField("RELEASE")
        it["androidApiVersion"] = "${fieldAndroidApiInt.getInt(null)}"
        it["androidRelease"] = fieldAPIName.get(null) as String
      }
    }
    18 -> um.e_2.c
    19 -> com.braze.models.push.BrazeNotificationPayload.Companion.i()
    20 -> com.braze.models.push.BrazeNotificationPayload.Companion.d()
    21 -> ai.leonardo.configuration.data.model.IncludedTokenPackagesFlag.a()
    22 -> {
      v2.i_2.a
      null
    }
    23 -> mutableStateOf(false)
    24 -> {
      val fileSystem = FileSystem.SYSTEM
      val directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache"
      // 2% of the volume, kept between 10 MiB and 250 MiB; 10 MiB if the volume can't be read.
      var maxSize = 10485760L
      try {
        val file = directory.toFile()
        // The directory is created first so StatFs has an existing path to query. Example: a 64
        // GiB volume gives 2% of 68719476736 bytes, about 1.37 GB, which is capped to 262144000; a
        // 256 MiB volume gives about 5.4 MB, which is raised to 10485760.
        file.mkdir()
        val stats = StatFs(file.absolutePath)
        val blockCount = stats.blockCountLong
        maxSize = (0.02 * (stats.blockSizeLong * blockCount)).toLong().coerceIn(10485760L, 262144000L)
      } catch (e: Exception) {
      }
      vm.f_2(maxSize, fileSystem, directory)
    }
    25 -> com.braze.push.support.HtmlUtils.a()
    26 -> jj.e_2.a(IndexedAction(18))
    27 -> jj.e_2.a(IndexedAction(17))
    28 -> ai.leonardo.blueprints.InputItem.InputType.Companion.serializer()
    else -> ai.leonardo.blueprints.InputItem.SettingName.Companion.serializer()
  }
}
