/*
 * Declares an empty public class that has no fields or methods.
 */
package co.jalrovex.okidokiapp.domain;

public class CalculatedOrderProductEntity_$$ExternalSynthetic0 {
}
