package com.dn.stock.http.resp

/** The server's Phead answer; the app reads none of it. */
class PHead
