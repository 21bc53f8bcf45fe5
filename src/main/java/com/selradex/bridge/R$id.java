/*
 * Declares an empty final class in this package, holding no id resource fields.
 */
package com.selradex.bridge;

public final class R$id {
}
