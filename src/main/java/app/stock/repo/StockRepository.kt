/*
 * Wraps the StockApi calls the app makes (media upload, goods and category lookups, orders, works,
 * and device activation) in suspend functions that report failure as null instead of throwing.
 * Most methods follow one shape. Each builds a body with ofRequestBody and returns early when that
 * gives null, calls apiService, keeps data only when isSuccess holds, and logs and swallows any
 * exception. Uploading runs in this order: uploadFileOSS, then uploadMedia for the signed fields,
 * then uploadFileToOss for the form post. userAccess and userActive write the device code, install
 * code and user id into AppInfo prefs, and HeaderInterceptor reads them into headers on later
 * requests.
 */
package app.stock.repo

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.modular.ServiceLocator
import app.ads.base.BizAdSource
import app.ads.sdk.config.AdConfigLoader
import app.main.log.LogFacade
import app.rom.RomInfo
import app.video.service.ApiHolder
import app.video.service.AppInfo
import app.video.service.StockApi
import app.video.service.body.UriRequestBody
import app.video.common.file.UriPathResolver
import app.video.common.file.UriSizeResolver
import app.stock.pay.DiscountStatus
import app.pay.core.PayManager
import app.purchase.model.CommodityEntity
import com.dn.stock.http.req.CategoryAbilityReq
import com.dn.stock.http.req.CategoryIdReq
import com.dn.stock.http.req.CategoryLabelReq
import com.dn.stock.http.req.CategoryReq
import com.dn.stock.http.req.CategoryTypeEnum
import com.dn.stock.http.req.GoodCheckReq
import com.dn.stock.http.req.GoodsInfoReq
import com.dn.stock.http.req.GoodsReq
import com.dn.stock.http.req.OrderQueryReq
import com.dn.stock.http.req.OrderReq
import com.dn.stock.http.req.PreSignUrlReq
import com.dn.stock.http.req.TransferImageReq
import com.dn.stock.http.req.TransferReportGoodsReq
import com.dn.stock.http.req.UserActiveReq
import com.dn.stock.http.req.WorksReq
import com.dn.stock.http.req.emptyRequestBody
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
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

object StockRepository {

    /**
     * Built on first access by casting ApiHolder's lazily created client to StockApi. All calls
     * here share this one instance, so the first call also pays for creating the HTTP client.
     */
    val apiService by lazy {
        ApiHolder.getInstance().api.value as StockApi
    }

    val logger: LogFacade.Logger by lazy {
        LogFacade.getTaggedLogger("leix")
    }

    /**
     * Returns the storage key of the uploaded file. It returns null when the Uri has no resolvable
     * path, when the signing request fails, or when the form post throws. It runs on
     * Dispatchers.IO, so the Uri path and size lookups stay off the caller's thread.
     */
    suspend  fun uploadFileOSS(uri: Uri):String? = withContext(Dispatchers.IO) {
        val path = UriPathResolver.resolvePath(uri)
        if (path == null) return@withContext null

       // toInt keeps only the low 32 bits of the Long size, so a size above Int.MAX_VALUE becomes
       // a different value, possibly negative, before it is sent; the resolved path is sent as the
       // key.
       val size =  UriSizeResolver.getSize(uri).toInt()
        val body = uploadMedia(path,size)


        if(body!=null) {
            // The key comes from the signing response, not from the upload itself, so it is handed
            // back only once the form post reports success.
            val function = if (uploadFileToOss(uri, body)) {
                body.key
            } else {
                null
            }
            return@withContext function
        }
        return@withContext null
    }

    /**
     * Posts the Uri content as a multipart form to ApiHolder.uploadUrl together with the signed
     * fields from uploadMedia. It returns true when the post completes without an exception, and
     * false after logging any exception.
     */
    suspend fun uploadFileToOss(data: Uri, resp: UploadMediaResp): Boolean {
        return try {
            val formData = MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
            }
            // Each signed value from the response goes into its own text part under these exact
            // names.
            val partData = mapOf<String, String>(
                "key" to resp.key,
                "signature" to resp.signature,
                "OSSAccessKeyId" to resp.accessKeyId,
                "policy" to resp.policy,
                "name" to resp.name
            )
            partData.forEach {
                formData.addFormDataPart(it.key, it.value)
            }
            // The file part is added after every signed field, with no file name and a generic
            // binary content type.
            formData.addFormDataPart(
                "file",
                null,
                UriRequestBody("application/octet-stream".toMediaTypeOrNull(), data)
            )
            val bd = formData.build()
            // postToUrl takes a full URL, so this request does not use the host the client was
            // built with.
            val ossUrl = ApiHolder.getInstance().uploadUrl
            apiService.postToUrl(ossUrl, bd)
            logger.nativeLogger.i("", "realUploadFileOSS , SUCCESS", null)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("""realUploadFileOSS, msg=[${e.localizedMessage}]""")
            false
        }
    }

    /**
     * Asks the server for signed upload fields for the given key and the value passed as md5. It
     * returns null when the body can't be built, when the response is not a success, or when the
     * call throws.
     */
    suspend fun uploadMedia(key: String, md5: Int): UploadMediaResp? {
        return try {
            val req = PreSignUrlReq(key, md5).ofRequestBody() ?: return null
            val resp = apiService.uploadMedia(req)

            if (resp.isSuccess) {
                resp.data
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("""uploadMedia error, msg=[${e.localizedMessage}]""")
            null
        }
    }

    /**
     * cost must parse as an Int: text such as "1.5" makes toInt throw, and the catch turns that
     * into a null result.
     */
    suspend fun checkGoodUsableNum(cost: String): GoodUsedInfo? {
        var result: GoodUsedInfo? = null
        try {
            val req = GoodCheckReq(cost.toInt()).ofRequestBody() ?: return result
            val resp = apiService.checkUse(req)
            if (resp.isSuccess) {
                result = resp.data as GoodUsedInfo
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("""error, msg=[${e.localizedMessage}]""")
        }
        return result
    }


    /**
     * Places an order for goodId at the discount's value and returns the unified order only on
     * success, else null.
     */
    suspend fun createOrder(
        goodId: Long,
        discount: DiscountStatus,
        orderId: String
    ): UnifiedOrderVo? {
        var result: UnifiedOrderVo? = null
        try {
            val req = OrderReq(goodId, discount.value, orderId).ofRequestBody() ?: return result
            val resp = apiService.createOrder(req)
            if (resp.isSuccess) {
                result = resp.data
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return result
    }

    /**
     * Creates the order of one commodity and hands it to the pay SDK of the pay way; returns the
     * order id to query later, or null when no order was made.
     */
    suspend fun createOrder(commodity: CommodityEntity, payWay: DiscountStatus, activity: Activity): String? {
        // An empty order id is passed, and a failed order returns here before the pay manager is
        // called.
        val order = createOrder(commodity.payGoodId, payWay, "") ?: return null
        PayManager.instance.pay(activity, payWay, order)
        return order.outTradeNo
    }

    /**
     * Fetches the categories for the given type, sent as its typeStr; null on failure or on a
     * non-success response.
     */
    suspend fun getCategoryList(type: CategoryTypeEnum): List<CategoryVo>? {
        var result: List<CategoryVo>? = null
        try {
            val req = CategoryReq(type.typeStr).ofRequestBody() ?: return result
            val resp = apiService.getCategories(req)
            if (resp.isSuccess) {
                result = resp.data
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return result
    }

    suspend fun getGoodsInfo(goodId: String): GoodsInfoResp? {
        var result: GoodsInfoResp? = null
        try {
            // The body is only built as a validity check; the request itself goes by id
            val req = GoodsInfoReq(goodId).ofRequestBody() ?: return result
            val resp = apiService.getGoods(goodId)
            // getGoods may return no response object at all, so the success check also covers
            // null.
            if (resp?.isSuccess == true) {
                result = resp.data as GoodsInfoResp
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return result
    }

    /**
     * Pages goods by tag, with the tag in the body and page and size as query values; null on any
     * failure.
     */
    suspend fun getGoodsList(tag: String, page: Int, size: Int): PageResp<CategoryLabelVo>? {
        var result: PageResp<CategoryLabelVo>? = null
        try {
            val req = CategoryLabelReq(tag).ofRequestBody() ?: return result
            val resp = apiService.getTagsPage(req, page, size)
            if (resp.isSuccess) {
                result = resp.data as PageResp<CategoryLabelVo>

            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return result
    }

    /**
     * Same paging as getGoodsList, but filtered by ability through the ability page endpoint.
     */
    suspend fun getGoodsListByAbility(ability: String, page: Int, size: Int): PageResp<CategoryLabelVo>? {
        var result: PageResp<CategoryLabelVo>? = null
        try {
            val req = CategoryAbilityReq(ability).ofRequestBody() ?: return result
            val resp = apiService.getAbilityPage(req, page, size)
            if (resp.isSuccess) {
                result = resp.data as PageResp<CategoryLabelVo>
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return result
    }

    /**
     * Same paging again, keyed by a collection id and sent to the collection endpoint.
     */
    suspend fun getGoodsListById(id: String, page: Int, size: Int): PageResp<CategoryLabelVo>? {
        var result: PageResp<CategoryLabelVo>? = null
        try {
            val req = CategoryIdReq(id).ofRequestBody() ?: return result
            val resp = apiService.getCollection(req, page, size)
            if (resp.isSuccess) {
                result = resp.data as PageResp<CategoryLabelVo>
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return result
    }

    suspend fun getSimilarGoodsListById(id: Long): List<GoodsResp>? {
        var result: List<GoodsResp>? = null
        try {
            // The body is only built as a validity check; the request itself goes by id
            val req = GoodsReq(id).ofRequestBody() ?: return result
            val resp = apiService.getSimilarGoods(id)
            if (resp.isSuccess) {
                result = resp.data as List<GoodsResp>
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return result
    }

    suspend fun getWorksList(workId: String?, page: Int, size: Int): PageResp<WorksResp>? {
        var result: PageResp<WorksResp>? = null
        try {
            // A null or empty workId sends emptyRequestBody() instead of a WorksReq; only a
            // WorksReq that fails to build ends the call with null.
            val req = if (workId.isNullOrEmpty()) {
                emptyRequestBody()
            } else {
                WorksReq(workId).ofRequestBody() ?: return null
            }
            val resp = apiService.getListMediaTask(req, page, size)
            if (resp.isSuccess) {
                result = resp.data
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return result
    }

    /**
     * Looks up one order by its id, such as the trade number the pay-starting createOrder returns.
     */
    suspend fun queryOrder(orderId: String): QueryOrderVo? {
        var result: QueryOrderVo? = null
        try {
            val req = OrderQueryReq(orderId).ofRequestBody() ?: return result
            val resp = apiService.queryOrder(req)
            if (resp.isSuccess) {
                result = resp.data
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return result
    }

    /**
     * Reports that goodsId was used for workId. The response is ignored and any failure is only
     * logged, so callers get no signal either way.
     */
    suspend fun recordGoods(goodsId: String, workId: String) {
        try {
            val req = TransferReportGoodsReq(goodsId, workId).ofRequestBody() ?: return

            apiService.postUseRecord(req)
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
    }

    /**
     * Starts a media task for the image with the goods. queryVideo returns the same response type
     * when a task is looked up by id.
     */
    suspend fun transferImage(image: String, goodsId: String): TransferImageResp? {
        var result: TransferImageResp? = null
        try {
            val req = TransferImageReq(goodsId, image).ofRequestBody() ?: return result
            val resp = apiService.useGoods(req)
            if (resp.isSuccess) {
                result = resp.data
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return result
    }

    /**
     * Returns null both when a device code is already stored and when the request fails, so null
     * alone does not tell these apart.
     */
    suspend fun userAccess(): UserAccessResp? {
        // A device code that is already stored means access was granted before
        val dcode = AppInfo.getInstance().getDeviceCode()
        if (!dcode.isNullOrEmpty()) {
            LogFacade.logInfo("d_code not empty")
            return null
        }
        var result: UserAccessResp? = null
        try {
            val resp = apiService.getUserAccess()
            if (resp.isSuccess) {
                val data = resp.data
                // A missing code is stored as an empty string, which the check above treats as not
                // yet granted, so the next call asks again.
                val deviceCode = data.exHead?.dCode ?: ""
                AppInfo.getInstance().prefs.putString("app:device:code", deviceCode)
                result = data
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return result
    }

    /**
     * Activates this install once and stores the returned user id, install code and device code.
     * It returns null if the install is already activated, if the ad source, config loader or
     * config is missing, or on any failure.
     */
    suspend fun userActive(applicationContext: Context): UserActiveResp? {
        // A stored install code means this install was already activated
        val icode = AppInfo.getInstance().getInstallCode()
        if (icode.isNotEmpty()) {
            LogFacade.logInfo("i_code not empty")
            return null
        }
        var result: UserActiveResp? = null
        try {
            // A return null inside the try leaves the whole function and skips the request. A
            // channelId that is not numeric throws at toInt below and ends in the catch.
            val channelId = ServiceLocator.get(BizAdSource::class.java, "")?.params?.channelId ?: return null
            val loader = ServiceLocator.find(AdConfigLoader::class.java, "") ?: return null
            val config = loader.getConfig(applicationContext) ?: return null
            // A ROM version that is not a whole number, such as "12.5", falls back to 0 through
            // runCatching. appVersion has no such fallback, so a non-numeric value throws into the
            // catch and the result is null.
            val req = UserActiveReq(
                config.brand,
                config.model,
                RomInfo.getRomInfo().name,
                runCatching { RomInfo.getRomInfo().version.toInt() }.getOrNull() ?: 0,
                Locale.getDefault().language,
                Locale.getDefault().country,
                "phone",
                config.imei,
                config.oaid,
                channelId.toInt(),
                config.appVersion.toInt(),
                config.packageName
            ).ofRequestBody() ?: return null

            val resp = apiService.postUserActive(req)

            if (resp.isSuccess) {
                val data = resp.data
                // These stored values feed HeaderInterceptor: the install code enables its Ex-Head
                // header, and the user id goes into Phead. A missing iCode is stored as an empty
                // string, so the guard above lets a later call activate again.
                AppInfo.getInstance().prefs.putInt("app:u:id", data.uid)
                val installCode = data.exHead?.iCode ?: ""
                AppInfo.getInstance().prefs.putString("app:install:code", installCode)
                val deviceCode = data.exHead?.dCode ?: ""
                AppInfo.getInstance().prefs.putString("app:device:code", deviceCode)
                result = data

            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return result
    }

    /**
     * The try wraps the whole loop, so an exception on any attempt ends all remaining attempts and
     * returns null. With only non-success responses, the values sent are 1, 2 and 3, and the
     * result stays null.
     */
    suspend fun getAscribeGoods(): GoodsAscribeResp? {
        return try {
            var result: GoodsAscribeResp? = null
            var nextPage = 1
            // Up to three attempts, each asking for the next page
            for (index in 1..3) {
                logger.info("getAscribeGoods times = $index")
                val resp = apiService.getAscribeGoods(nextPage)
                if (resp.isSuccess) {
                    result = resp.data
                    break
                }
                nextPage ++
            }
            result
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
            null
        }
    }

    /**
     * The cid is sent as the key query value. A success whose data is null fails the cast to the
     * non-null type, which the catch logs and turns into null.
     */
    suspend fun getGroupList(cid: String): GroupGoodsVo? {
        var result: GroupGoodsVo? = null
        try {
            val resp = apiService.getExportation(cid)
            if (resp.isSuccess) {
                result = resp.data as GroupGoodsVo
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return result
    }

    /**
     * Returns the whole order list as sent; unlike queryVipList, null entries are not filtered out
     * here.
     */
    suspend fun getOrderList(): List<QueryOrderVo>? {
        var result: List<QueryOrderVo>? = null
        try {
            val resp = apiService.getOrderList()
            if (resp.isSuccess) {
                result = resp.data as List<QueryOrderVo>
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return result
    }

    /**
     * gid is sent as the position query of the pay page endpoint; null data or a failure gives
     * null, as in getGroupList.
     */
    suspend fun queryPayGroup(gid: String): PayGroupResp? {
        var result: PayGroupResp? = null
        try {
            val resp = apiService.getPayPage(gid)
            if (resp.isSuccess) {
                result = resp.data as PayGroupResp
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return result
    }

    /**
     * Looks up one media task by id, with the same null handling as getGroupList.
     */
    suspend fun queryVideo(taskId: Long): TransferImageResp? {
        var renderResp: TransferImageResp? = null
        try {
            val resp = apiService.getMediaTask(taskId)
            if (resp.isSuccess) {
                renderResp = resp.data as TransferImageResp
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return renderResp
    }

    /**
     * Null entries from the server list are dropped, and a success with no list still gives null.
     */
    suspend fun queryVipList(): List<QueryVipVo>? {
        var result: List<QueryVipVo>? = null
        try {
            val resp = apiService.queryVipList()
            if (resp.isSuccess) {
                result = resp.data?.filterNotNull()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.warn("error, msg=[${e.localizedMessage}]")
        }
        return result
    }
}
