/*
 * Provides two shared seeding steps for an environment builder. sessionSeed installs seed session
 * and unattributed-pageview records with fixed id strings and epoch times, and sets the expiration
 * to zero. identitySeed gives the state a freshly generated user id and drops its identity.
 * Neither step touches the pageview builder argument.
 */
package app.lifecycle

import com.google.protobuf.Timestamp
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.CommonProtos.SessionInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import java.util.Date
import util.IdGenerator
import util.ProtoConversions

class SeedEnvironmentAction(
    val kind: Int,
) : Function2<EnvironmentState.Builder, PageviewInfo.Builder, Unit> {

    companion object {
        @JvmField
        val sessionSeed: Function2<EnvironmentState.Builder, PageviewInfo.Builder, Unit> = SeedEnvironmentAction(kind = 0)

        @JvmField
        val identitySeed: Function2<EnvironmentState.Builder, PageviewInfo.Builder, Unit> = SeedEnvironmentAction(kind = 1)
    }

    override fun invoke(p1: EnvironmentState.Builder, p2: PageviewInfo.Builder) {
        when (kind) {
            0 -> {
                // Session
                val seedSessionInfo = SessionInfo.newBuilder()
                seedSessionInfo.setId("Not a real session")
                // Date(0L) is the epoch, the earliest time a Timestamp built this way can carry
                // here.
                seedSessionInfo.setTime(ProtoConversions.toTimestamp(Timestamp.newBuilder(), Date(0L)))

                p1.setSessionInfo(seedSessionInfo.build())

                val seedPageviewInfo = PageviewInfo.newBuilder()
                seedPageviewInfo.setId("Not a real unattributed pageview")
                seedPageviewInfo.setTime(ProtoConversions.toTimestamp(Timestamp.newBuilder(), Date(0L)))

                p1.setUnattributedPageviewInfo(seedPageviewInfo.build())

                // The expiration is in epoch milliseconds, as the extender's Date(key) log shows,
                // so 0 is the epoch itself, earlier than any real time.
                p1.setSessionExpirationDate(0L)

                return
            }
            else -> {
                // Identity
                val deleteId: String = IdGenerator.newId()

                // The two calls touch separate fields, so the result is a new user id with no
                // identity set.
                p1.setUserId(deleteId)
                p1.clearIdentity()

                return
            }
        }
    }
}
