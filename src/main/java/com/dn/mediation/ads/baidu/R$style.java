/*
 * Empty final class holding no fields, methods or nested types.
 */
package com.dn.mediation.ads.baidu;

public final class R$style {
}
