/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.dn.picture;

public final class R$id {
}
