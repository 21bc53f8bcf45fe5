/*
 * Declares an empty final class in this package, holding no string resource fields.
 */
package com.selradex.bridge;

public final class R$string {
}
