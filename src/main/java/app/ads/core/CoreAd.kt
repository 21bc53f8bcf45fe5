/*
 * Types the core ad component as an AdSource, adding no members of its own.
 */
package app.ads.core

import app.ads.base.AdSource

interface CoreAd : AdSource
