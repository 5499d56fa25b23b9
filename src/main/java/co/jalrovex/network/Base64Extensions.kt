package co.jalrovex.network

import android.util.Base64

/**
 * Base64 of the UTF-8 bytes of this text, on one line (NO_WRAP), as sent in the `_body` query.
 */
fun String.encodeToBase64(): String =
    Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
