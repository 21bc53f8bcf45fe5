/*
 * Declares an empty final class in this package, holding no layout resource fields.
 */
package com.components.gromore;

public final class R$layout {
}
