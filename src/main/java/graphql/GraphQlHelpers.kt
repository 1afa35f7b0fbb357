/*
 * Collects small helpers for GraphQL and parcel code. They pair an operation with an UpdateResult,
 * return an i_2 after a scalar companion's type is handed to h_2.b, build a y_2 from a bool_exp
 * adapter through three nested c_2 calls, and step through parcel reads and writes.
 */
package graphql

import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Uuid
import ai.leonardo.core.data.graphql.type.adapter.Custom_models_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Generations_bool_exp_InputAdapter

import android.os.Parcel
import android.os.Parcelable

import app.generation5.ContentState
import app.upload.Uploads

import app.lists.f_2

import app.util2.h_2

import app.sso2.y_2

import rn.c_2
import rn.i_2

import app.flow6.UpdateResult

object GraphQlHelpers {
    fun buildRequest(
        data: ContentState,
        uploads: Uploads,
        operation: ContentState,
    ): Pair<ContentState, UpdateResult> {
        // The operation comes first in the pair; data and operation share a type, so swapped
        // arguments would still compile.
        return operation to UpdateResult(data, uploads)
    }

    fun intType(companion: GraphQLInt.Companion): i_2 {
        h_2.b(companion.type)
        return i_2()
    }

    fun stringType(companion: GraphQLString.Companion): i_2 {
        h_2.b(companion.type)
        return i_2()
    }

    fun uuidType(companion: Uuid.Companion): i_2 {
        h_2.b(companion.type)
        return i_2()
    }

    fun readAndAddParcelable(
        creator: Parcelable.Creator<*>,
        parcel: Parcel,
        readAt: ArrayList<Any?>,
        i: Int,
        dataPosition: Int,
    ): Int {
        val parcelable = creator.createFromParcel(parcel)
        readAt.add(parcelable)
        // The result is the index moved by dataPosition, e.g. i 4 and dataPosition 100 give 104;
        // the created object is appended whatever its value.
        return i + dataPosition
    }

    fun customModelsBoolExp(adapter: Custom_models_bool_exp_InputAdapter, buffered: Boolean): y_2 {
        // The calls run inside out: c_2.c first, then c_2.b, then c_2.e.
        return c_2.e(c_2.b(c_2.c(adapter, buffered)))
    }

    fun generationsBoolExp(adapter: Generations_bool_exp_InputAdapter, buffered: Boolean): y_2 {
        return c_2.e(c_2.b(c_2.c(adapter, buffered)))
    }

    fun writeListSizeAndIterate(list: List<*>, parcel: Parcel): Iterator<*> {
        // The count is written before any element, so a reader must take this int first; the
        // caller writes each element through the returned iterator.
        parcel.writeInt(list.size)
        return list.iterator()
    }

    fun stringTypeWithLiteral(companion: GraphQLString.Companion, parameterName: String): i_2 {
        companion.type
        return i_2()
    }

    fun stringTypeWithValidation(companion: GraphQLString.Companion, value: String): i_2 {
        h_2.b(companion.type)
        val field = i_2()
        f_2.K(value)
        return field
    }
}
