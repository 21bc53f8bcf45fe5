/*
 * Empty final class; it holds no fields and no methods.
 */
package com.dn.picture;

public final class R$layout {
}
