/*
 * Declares an empty final class in this package, holding no integer resource fields.
 */
package com.selradex.bridge;

public final class R$integer {
}
