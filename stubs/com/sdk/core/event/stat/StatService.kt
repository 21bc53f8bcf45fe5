// Stand-in for the analytics SDK's statistics service interface (com.sdk.core.event.stat.StatService), which the
// app implements and registers.
package com.sdk.core.event.stat

import kotlinx.coroutines.flow.Flow

interface StatService {
    fun setPlacementId(id: String)
    fun start()
    fun upload()
    fun distinctIdFlow(): Flow<String>
}
