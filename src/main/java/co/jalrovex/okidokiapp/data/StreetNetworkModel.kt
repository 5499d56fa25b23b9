package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * A street found by api/search_streets.
 */
data class StreetNetworkModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
