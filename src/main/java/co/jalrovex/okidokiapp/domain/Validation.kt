package co.jalrovex.okidokiapp.domain

private val EMAIL_REGEX = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

private val PHONE_CHARS_REGEX = Regex("^[\\d+()\\- ]+$")

/**
 * One "@" between a non-empty local part and a dotted domain, with no spaces.
 */
fun String.isValidEmail(): Boolean = EMAIL_REGEX.matches(this)

/**
 * A Russian number: 11 digits with 7 or 8 first, written with digits, "+", spaces, brackets and
 * dashes only (the shapes formatPhone reads and writes).
 */
fun String.isValidPhone(): Boolean {
    if (!PHONE_CHARS_REGEX.matches(this)) return false
    // "+7 (999) 123-45-67" keeps 79991234567: 11 digits, first 7, so valid.
    val digits = filter { it.isDigit() }
    return digits.length == 11 && digits[0] in "78"
}
