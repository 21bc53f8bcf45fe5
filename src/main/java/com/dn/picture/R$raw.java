/*
 * Empty final class with no fields, methods or nested types.
 */
package com.dn.picture;

public final class R$raw {
}
