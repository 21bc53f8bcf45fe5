/*
 * Declares an empty final class; nothing can be read from it.
 */
package com.dn.mediation.ads.baidu;

public final class R$layout {
}
