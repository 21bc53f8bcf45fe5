/*
 * Declares the Retrofit endpoints behind StockRepository as suspend functions; the leading slash
 * on each path makes it resolve from the server root that ApiHolder sets. Most calls return
 * BaseResp, whose success flag and data the repository checks, and several declare nullable data
 * that callers must handle. Paged lists take page and size as query values alongside a request
 * body.
 */
package app.video.service

import com.dn.stock.http.resp.BaseResp
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.CategoryVo
import com.dn.stock.http.resp.GoodUsedInfo
import com.dn.stock.http.resp.GoodsAscribeResp
import com.dn.stock.http.resp.GoodsInfoResp
import com.dn.stock.http.resp.GoodsResp
import com.dn.stock.http.resp.GroupGoodsVo
import com.dn.stock.http.resp.PageResp
import com.dn.stock.http.resp.PayGroupResp
import com.dn.stock.http.resp.QueryOrderVo
import com.dn.stock.http.resp.QueryVipVo
import com.dn.stock.http.resp.TransferImageResp
import com.dn.stock.http.resp.UnifiedOrderVo
import com.dn.stock.http.resp.UploadMediaResp
import com.dn.stock.http.resp.UserAccessResp
import com.dn.stock.http.resp.UserActiveResp
import com.dn.stock.http.resp.WorksResp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface StockApi {

    @GET("/camera-api/exportation/get")
    suspend fun  getExportation(@Query("key") key: String) : BaseResp<GroupGoodsVo?>

    /**
     * The whole BaseResp is nullable here, unlike the other calls.
     */
    @GET("/camera-api/app/goods/get")
    suspend fun getGoods(@Query("id") id: String): BaseResp<GoodsInfoResp>?

    @GET("/camera-api/app/goods/similar")
    suspend fun getSimilarGoods(@Query("app_goods_id") id: Long): BaseResp<List<GoodsResp>>

    /**
     * Sent with PUT, and returns the signed form fields that uploadFileToOss posts with the file.
     */
    @PUT("/camera-api/oss/upload_media")
    suspend fun uploadMedia(@Body body: RequestBody): BaseResp<UploadMediaResp>

    @POST("/camera-api/app/goods/ability_page")
    suspend fun  getAbilityPage(@Body body: RequestBody, @Query("page") page: Int, @Query("size") size: Int): BaseResp<PageResp<CategoryLabelVo>>

    @POST("/camera-api/app/goods/use")
    suspend fun  useGoods(@Body body: RequestBody): BaseResp<TransferImageResp>;

    /**
     * StockRepository passes its attempt number, from 1 to 3, as retry.
     */
    @GET("/camera-api/user/ascribe_goods_get")
    suspend fun  getAscribeGoods(@Query("retry") retry: Int): BaseResp<GoodsAscribeResp>

    @POST("/camera-api/app-user/use_record")
    suspend fun postUseRecord(@Body body: RequestBody): BaseResp<Any>;

    @GET("/camera-api/user/media-task/get")
    suspend fun getMediaTask(
        @Query("task_id") taskId: Long
    ): BaseResp<TransferImageResp?>

    /**
     * Uses a different path prefix from the other endpoints but goes to the same host.
     */
    @GET("/aigc-api/member/group/pay_page/v2")
    suspend fun getPayPage(@Query("position") position: String): BaseResp<PayGroupResp?>

    @POST("/camera-api/pay/createOrder")
    suspend fun createOrder(@Body body: RequestBody): BaseResp<UnifiedOrderVo?>

    @POST("/camera-api/pay/getOrderList")
    suspend fun getOrderList(): BaseResp<List<QueryOrderVo>?>

    @POST("/camera-api/app/goods/category")
    suspend fun getCategories(@Body body: RequestBody): BaseResp<List<CategoryVo>?>;

    @POST("/camera-api/pay/queryOrder")
    suspend fun queryOrder(@Body body: RequestBody): BaseResp<QueryOrderVo>

    @POST("/camera-api/pay/queryVipList")
    suspend fun queryVipList(): BaseResp<List<QueryVipVo?>?>

    @POST("/user-api/user/active")
    suspend fun postUserActive(@Body body: RequestBody): BaseResp<UserActiveResp>;

    @POST
    suspend fun postToUrl(@Url url: String, @Body body: RequestBody): retrofit2.Response<Unit>

    @POST("/user-api/user/access")
    suspend fun getUserAccess(): BaseResp<UserAccessResp>;

    @POST("/camera-api/app-user/check_use")
    suspend fun checkUse(@Body body: RequestBody): BaseResp<GoodUsedInfo>

    @POST("/camera-api/app/goods/collection")
    suspend fun getCollection(@Body body: RequestBody,@Query("page") page: Int, @Query("size") size: Int): BaseResp<PageResp<CategoryLabelVo>>

    @POST("/camera-api/user/media-task/list")
    suspend fun getListMediaTask(@Body body: RequestBody, @Query("page") page: Int, @Query("size") size: Int): BaseResp<PageResp<WorksResp>>

    @POST("/camera-api/app/goods/tags_page")
    suspend fun getTagsPage(@Body body: RequestBody,@Query("page") page: Int, @Query("size") size: Int): BaseResp<PageResp<CategoryLabelVo>>

}
