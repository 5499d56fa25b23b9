package co.jalrovex.okidokiapp

/**
 * The string with its first character in upper case, e.g. "ул. Русская" -> "Ул. Русская".
 */
fun String.toUpperCaseFirstSymbol(): String = replaceFirstChar { it.uppercase() }
