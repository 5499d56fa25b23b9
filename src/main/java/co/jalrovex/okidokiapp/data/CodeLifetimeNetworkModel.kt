/*
 * Holds a code's lifetime and resend delay parsed from JSON.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

data class CodeLifetimeNetworkModel(
    val lifetime: Int,
    @SerializedName("resend_delay")
    val resendDelay: Int
)
