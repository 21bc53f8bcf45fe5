/*
 * Declares an empty final class in this package, holding no bool resource fields.
 */
package com.selradex.bridge;

public final class R$bool {
}
