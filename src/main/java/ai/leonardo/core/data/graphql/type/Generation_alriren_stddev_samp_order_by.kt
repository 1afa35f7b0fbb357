/*
 * Input object that picks a sort direction per column for ordering by sample standard deviation.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * An Absent field is left out of the request, while a present null is sent as an explicit null.
 */
data class Generation_alriren_stddev_samp_order_by(
    val CFGScaleApplied: Optional<Order_by?> = Absent,
    val alrirenId: Optional<Order_by?> = Absent,
    val alrirenOrder: Optional<Order_by?> = Absent,
    val alrirenPreprocessorMatrixId: Optional<Order_by?> = Absent,
    val endControlStep: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val influence: Optional<Order_by?> = Absent,
    val reposeInitImageId: Optional<Order_by?> = Absent,
    val startControlStep: Optional<Order_by?> = Absent,
    val weightApplied: Optional<Order_by?> = Absent,
)
