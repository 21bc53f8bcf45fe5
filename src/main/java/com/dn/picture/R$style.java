/*
 * Empty final class holding no members of any kind.
 */
package com.dn.picture;

public final class R$style {
}
