/*
 * Maps the JSON response of the Google purchases mutation to and from typed objects using four
 * nested adapters. Data holds an optional ProcessGoogleOoapPurchases, which holds an overall
 * status, one Subscription and one TopUps. Each fromJson loops on reader.F0(RESPONSE_NAMES), with
 * the when branch numbers matching positions in that list. It stores each value in a local
 * nullable variable, leaves the loop on any other result, and then builds the object, throwing
 * missingField for required fields that were never set. Each toJson goes through the fields in the
 * same order as RESPONSE_NAMES, calling the child adapters for Subscription and TopUps.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ProcessGoogleOoapPurchasesMutation
import ai.leonardo.core.data.graphql.type.GoogleOoapFrequency
import ai.leonardo.core.data.graphql.type.GoogleOoapOverallStatus
import ai.leonardo.core.data.graphql.type.GoogleOoapPlan
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionReason
import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionResult
import ai.leonardo.core.data.graphql.type.adapter.GoogleOoapFrequency_ResponseAdapter
import ai.leonardo.core.data.graphql.type.adapter.GoogleOoapOverallStatus_ResponseAdapter
import ai.leonardo.core.data.graphql.type.adapter.GoogleOoapPlan_ResponseAdapter
import ai.leonardo.core.data.graphql.type.adapter.GoogleOoapSubscriptionReason_ResponseAdapter
import ai.leonardo.core.data.graphql.type.adapter.GoogleOoapSubscriptionResult_ResponseAdapter
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object Android_ProcessGoogleOoapPurchasesMutation_ResponseAdapter {
  public object Data : a_2<Android_ProcessGoogleOoapPurchasesMutation.Data> {
    /**
     * With a single name, only branch 0 in fromJson can assign a value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("processGoogleOoapPurchases")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: m_2):
        Android_ProcessGoogleOoapPurchasesMutation.Data {
      // Starts null and stays null if branch 0 never runs. If branch 0 runs more than once, the
      // last value wins because the variable is simply reassigned.
      var _processGoogleOoapPurchases: Android_ProcessGoogleOoapPurchasesMutation.ProcessGoogleOoapPurchases? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          // The result is cast to a nullable type, so a null processGoogleOoapPurchases passes
          // into Data without error. No missingField check follows for this field.
          0 -> _processGoogleOoapPurchases =
              c_2.b(c_2.c(ProcessGoogleOoapPurchases,
             false)).fromJson(reader, customScalarAdapters) as
              Android_ProcessGoogleOoapPurchasesMutation.ProcessGoogleOoapPurchases?
          else -> break
        }
      }
      return Android_ProcessGoogleOoapPurchasesMutation.Data(
        processGoogleOoapPurchases = _processGoogleOoapPurchases
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Android_ProcessGoogleOoapPurchasesMutation.Data,
    ) {
      // Uses the same c_2.b and c_2.c chain as fromJson, so writing and reading go through
      // matching adapters.
      writer.d0("processGoogleOoapPurchases")
      c_2.b(c_2.c(ProcessGoogleOoapPurchases,
          false)).toJson(writer, customScalarAdapters,
          value.processGoogleOoapPurchases)
    }
  }

  public object ProcessGoogleOoapPurchases :
      a_2<Android_ProcessGoogleOoapPurchasesMutation.ProcessGoogleOoapPurchases> {
    /**
     * Branch numbers in fromJson follow this order: 0 is overallStatus, 1 is subscription and 2 is
     * topUps. Reordering the list without renumbering the branches would store values in the wrong
     * variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(*arrayOf("overallStatus",
        "subscription", "topUps"))

    public override fun fromJson(reader: JsonReader, customScalarAdapters: m_2):
        Android_ProcessGoogleOoapPurchasesMutation.ProcessGoogleOoapPurchases {
      var _overallStatus: GoogleOoapOverallStatus? = null
      var _subscription: Android_ProcessGoogleOoapPurchasesMutation.Subscription? = null
      var _topUps: Android_ProcessGoogleOoapPurchasesMutation.TopUps? = null
      while (true) {
        // Any result other than 0, 1 or 2 breaks out of the loop, after which the collected
        // variables are checked.
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _overallStatus = GoogleOoapOverallStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // Unlike the field in Data, subscription and topUps are cast to non-null types and are
          // read without the outer c_2.b wrapper.
          1 -> _subscription = c_2.c(Subscription,
             false).fromJson(reader, customScalarAdapters) as
              Android_ProcessGoogleOoapPurchasesMutation.Subscription
          2 -> _topUps = c_2.c(TopUps,
             false).fromJson(reader, customScalarAdapters) as
              Android_ProcessGoogleOoapPurchasesMutation.TopUps
          else -> break
        }
      }
      // All three fields are required. For example, a response with overallStatus and subscription
      // but no topUps reaches the third check with _topUps still null and throws missingField for
      // topUps.
      return Android_ProcessGoogleOoapPurchasesMutation.ProcessGoogleOoapPurchases(
        overallStatus = _overallStatus ?: throw missingField(reader,
            "overallStatus"),
        subscription = _subscription ?: throw missingField(reader, "subscription"),
        topUps = _topUps ?: throw missingField(reader, "topUps")
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Android_ProcessGoogleOoapPurchasesMutation.ProcessGoogleOoapPurchases,
    ) {
      writer.d0("overallStatus")
      GoogleOoapOverallStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.overallStatus)
      writer.d0("subscription")
      c_2.c(Subscription,
          false).toJson(writer, customScalarAdapters,
          value.subscription)
      writer.d0("topUps")
      c_2.c(TopUps, false).toJson(writer, customScalarAdapters,
          value.topUps)
    }
  }

  public object Subscription :
      a_2<Android_ProcessGoogleOoapPurchasesMutation.Subscription> {
    /**
     * The five names map to branches 0 to 4. Only result and refundedCount are checked with
     * missingField, while plan, frequency and reason may stay null.
     */
    public val RESPONSE_NAMES: List<String> = listOf(*arrayOf("result", "plan",
        "frequency", "reason", "refundedCount"))

    public override fun fromJson(reader: JsonReader, customScalarAdapters: m_2):
        Android_ProcessGoogleOoapPurchasesMutation.Subscription {
      var _result: GoogleOoapSubscriptionResult? = null
      var _plan: GoogleOoapPlan? = null
      var _frequency: GoogleOoapFrequency? = null
      var _reason: GoogleOoapSubscriptionReason? = null
      var _refundedCount: Int? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _result = GoogleOoapSubscriptionResult_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // plan, frequency and reason pass their enum adapter through c_2.b, matching the
          // nullable variables they fill, whereas result uses its adapter directly.
          1 -> _plan = c_2.b(GoogleOoapPlan_ResponseAdapter).fromJson(reader, customScalarAdapters)
          2 -> _frequency = c_2.b(GoogleOoapFrequency_ResponseAdapter).fromJson(reader, customScalarAdapters)
          3 -> _reason = c_2.b(GoogleOoapSubscriptionReason_ResponseAdapter).fromJson(reader, customScalarAdapters)
          // refundedCount uses c_2.b on its own with no type adapter argument, as do all four
          // counts in TopUps.
          4 -> _refundedCount = c_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis checks test for null, not zero, so a refundedCount of 0 is accepted; only a
      // count that was never set throws.
      return Android_ProcessGoogleOoapPurchasesMutation.Subscription(
        result = _result ?: throw missingField(reader, "result"),
        plan = _plan,
        frequency = _frequency,
        reason = _reason,
        refundedCount = _refundedCount ?: throw missingField(reader, "refundedCount")
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Android_ProcessGoogleOoapPurchasesMutation.Subscription,
    ) {
      writer.d0("result")
      GoogleOoapSubscriptionResult_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.result)
      // The optional enum fields are written through the same c_2.b-wrapped adapters used for
      // reading.
      writer.d0("plan")
      c_2.b(GoogleOoapPlan_ResponseAdapter).toJson(writer, customScalarAdapters, value.plan)
      writer.d0("frequency")
      c_2.b(GoogleOoapFrequency_ResponseAdapter).toJson(writer, customScalarAdapters, value.frequency)
      writer.d0("reason")
      c_2.b(GoogleOoapSubscriptionReason_ResponseAdapter).toJson(writer, customScalarAdapters, value.reason)
      writer.d0("refundedCount")
      c_2.b.toJson(writer, customScalarAdapters, value.refundedCount)
    }
  }

  public object TopUps : a_2<Android_ProcessGoogleOoapPurchasesMutation.TopUps> {
    /**
     * Branches 0 to 3 in fromJson follow this order, and all four counts are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf(*arrayOf("appliedCount",
        "appliedTokens", "refundedCount", "deferredCount"))

    public override fun fromJson(reader: JsonReader, customScalarAdapters: m_2):
        Android_ProcessGoogleOoapPurchasesMutation.TopUps {
      var _appliedCount: Int? = null
      var _appliedTokens: Int? = null
      var _refundedCount: Int? = null
      var _deferredCount: Int? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _appliedCount = c_2.b.fromJson(reader, customScalarAdapters)
          1 -> _appliedTokens = c_2.b.fromJson(reader, customScalarAdapters)
          2 -> _refundedCount = c_2.b.fromJson(reader, customScalarAdapters)
          3 -> _deferredCount = c_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, reading appliedCount 2, appliedTokens 500 and refundedCount 0 with no
      // deferredCount leaves _deferredCount null. Construction then fails at the fourth check with
      // missingField for deferredCount, even though the other three were read. The 0 passes
      // because only null throws.
      return Android_ProcessGoogleOoapPurchasesMutation.TopUps(
        appliedCount = _appliedCount ?: throw missingField(reader, "appliedCount"),
        appliedTokens = _appliedTokens ?: throw missingField(reader, "appliedTokens"),
        refundedCount = _refundedCount ?: throw missingField(reader, "refundedCount"),
        deferredCount = _deferredCount ?: throw missingField(reader, "deferredCount")
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Android_ProcessGoogleOoapPurchasesMutation.TopUps,
    ) {
      // Writes the four counts in the same order that fromJson assigns them to branches 0 to 3.
      writer.d0("appliedCount")
      c_2.b.toJson(writer, customScalarAdapters, value.appliedCount)
      writer.d0("appliedTokens")
      c_2.b.toJson(writer, customScalarAdapters, value.appliedTokens)
      writer.d0("refundedCount")
      c_2.b.toJson(writer, customScalarAdapters, value.refundedCount)
      writer.d0("deferredCount")
      c_2.b.toJson(writer, customScalarAdapters, value.deferredCount)
    }
  }
}
