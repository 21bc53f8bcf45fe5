/*
 * Declares an empty final class holding no fields or methods.
 */
package com.dn.picture;

public final class R$dimen {
}
