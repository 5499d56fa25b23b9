/*
 * Parses a login reply; userId stays private, leaving token and newUser readable.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

data class LoginInfoNetworkModel(
    @SerializedName("user_id")
    private val userId: Int,
    val token: String,
    @SerializedName("new_user")
    val newUser: Boolean
)
