/*
 * Gson maps a user profile object here, by annotated keys.
 */
package co.jalrovex.okidokiapp.data

import com.google.gson.annotations.SerializedName

/**
 * Only userId, phone and bonusPoints are non-null; the other fields may arrive absent.
 */
data class ProfileNetworkModel(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String,
    @SerializedName("bonus_points") val bonusPoints: Int,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("gender") val gender: String?
)
