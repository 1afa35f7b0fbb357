/*
 * Reads the report generation mutation's JSON response into Data and Insert_reports objects and
 * writes them back out. Data handles the outer insert_reports key and hands the nested value to
 * the Insert_reports adapter, wrapped by Adapters.b and Adapters.c. toJson follows the same
 * nesting in the same order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ReportGenerationMutation
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Android_ReportGenerationMutation_ResponseAdapter {
    object Data : Adapter<Android_ReportGenerationMutation.Data> {
        /**
         * fromJson passes this list to reader.F0 and treats a result of 0 as insert_reports, so
         * any added name needs its own branch in the when.
         */
        val RESPONSE_NAMES = listOf("insert_reports")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_ReportGenerationMutation.Data {
            // Stays null if no 0 result comes before the loop ends; Data is then built with a null
            // insert_reports and no error is raised.
            var insertReports: Android_ReportGenerationMutation.Insert_reports? = null
            // Any result other than 0 breaks out of the loop, and fromJson then returns.
            while (true) {
                when (reader.F0(RESPONSE_NAMES)) {
                    0 -> insertReports = Adapters.b(Adapters.c(Insert_reports, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Android_ReportGenerationMutation.Data(insert_reports = insertReports)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_ReportGenerationMutation.Data) {
            writer.d0("insert_reports")
            Adapters.b(Adapters.c(Insert_reports, false)).toJson(writer, customScalarAdapters, value.insert_reports)
        }
    }

    object Insert_reports : Adapter<Android_ReportGenerationMutation.Insert_reports> {
        val RESPONSE_NAMES = listOf("affected_rows")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_ReportGenerationMutation.Insert_reports {
            // Unlike insertReports above, this value may not stay null once the loop ends.
            var affectedRows: Int? = null
            while (true) {
                when (reader.F0(RESPONSE_NAMES)) {
                    0 -> affectedRows = reader.nextInt()
                    else -> break
                }
            }
            // A response without affected_rows goes to missingField instead of being built into
            // Insert_reports.
            if (affectedRows == null) missingField(reader, "affected_rows")
            return Android_ReportGenerationMutation.Insert_reports(affected_rows = affectedRows)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_ReportGenerationMutation.Insert_reports) {
            writer.d0("affected_rows")
            Adapters.b.toJson(writer, customScalarAdapters, value.affected_rows)
        }
    }
}
