/*
 * Links a program's id and name to its listed product variant ids, read from snake_case keys.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

data class GiftNetworkModel(
    @SerializedName("program_id")
    val programId: String,
    @SerializedName("program_name")
    val programName: String,
    @SerializedName("product_variant_ids")
    val productVariantIds: List<Int>
)
