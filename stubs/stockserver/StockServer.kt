/*
 * Stand-in for the app's content server (camera-api, user-api, aigc-api and the media bucket), which
 * can't be had. A small HTTP server on this machine (JDK com.sun.net.httpserver) that answers the
 * calls of app.video.service.StockApi in the app's envelope {"code","message","data"} from the
 * catalogue in catalogue.json beside this file. The face-fusion effect is a renderer, so goods/use
 * only makes a tinted copy of the uploaded photo. Billing answers unpaid and no VIP, unless a test's
 * own call marks an order or a user paid (markOrderPaid / markUserVip).
 * Start it on its own with `main` (see the README); tests start it in-process.
 */
package stockserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.nio.file.Files
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

class StockServer(port: Int = 0, private val dataDir: File = Files.createTempDirectory("stock-server").toFile()) {

    class BadInput(message: String) : Exception(message)

    class User(val uid: Long, val installCode: String, val deviceCode: String) {
        var vip = false
    }

    class Work(val id: String, val taskId: Long, val uid: Long, val goodsId: Long, val type: String, val link: String, val canUse: Boolean) {
        var paid = false
        var polls = 0
        val done get() = type == "image" || polls >= 2
    }

    class Order(val id: String, val uid: Long, val payGoodsId: Long, val amount: Double) {
        var paid = false
    }

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val catalogue = javaClass.getResourceAsStream("/stockserver/catalogue.json")!!.reader().use {
        JsonParser.parseReader(it).asJsonObject
    }
    private val goods = catalogue.getAsJsonArray("goods").map { it.asJsonObject }
    private val secret = UUID.randomUUID().toString()
    private val ids = AtomicLong(10000)
    private val users = ConcurrentHashMap<String, User>()
    private val works = ConcurrentHashMap<String, Work>()
    private val orders = ConcurrentHashMap<String, Order>()
    private val uses = ConcurrentHashMap<String, Int>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://localhost:$port"

    init {
        server.createContext("/") { exchange -> handle(exchange) }
    }

    fun start(): StockServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** For tests only: the store reports this order paid, and its user becomes VIP. */
    fun markOrderPaid(orderId: String) {
        val order = orders[orderId] ?: throw IllegalArgumentException("no order $orderId")
        order.paid = true
        users.values.firstOrNull { it.uid == order.uid }?.vip = true
    }

    /** For tests only: while set, every API call fails with 503, as during an outage. */
    @Volatile
    var down = false

    /** For tests only: this user is VIP from now on. */
    fun markUserVip(uid: Long) {
        users.values.filter { it.uid == uid }.forEach { it.vip = true }
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            if (path.startsWith("/files/")) return serveFile(exchange, path.removePrefix("/files/"))
            if (down) return reply(exchange, 503, "server down", JsonNull.INSTANCE)
            val data = try {
                route(exchange, path)
            } catch (e: BadInput) {
                return reply(exchange, 400, e.message ?: "bad request", JsonNull.INSTANCE)
            } catch (e: RuntimeException) {
                return reply(exchange, 400, "bad request: ${e.message}", JsonNull.INSTANCE)
            }
            if (data == null) reply(exchange, 404, "unknown path $path", JsonNull.INSTANCE)
            else reply(exchange, 200, "ok", data)
        } catch (e: Exception) {
            e.printStackTrace()
            reply(exchange, 500, e.toString(), JsonNull.INSTANCE)
        } finally {
            exchange.close()
        }
    }

    private fun route(ex: HttpExchange, path: String): JsonElement? {
        val query = parseQuery(ex.requestURI.rawQuery)
        val body = if (ex.requestMethod == "GET") ByteArray(0) else ex.requestBody.readBytes()
        val host = "http://" + (ex.requestHeaders.getFirst("Host") ?: "localhost:$port")
        val user = currentUser(ex)
        fun json(): JsonObject = parseJson(body)
        fun page(): Pair<Int, Int> {
            val p = query["page"]?.toIntOrNull() ?: 1
            val s = query["size"]?.toIntOrNull() ?: 10
            if (p < 1 || s < 1) throw BadInput("page and size start at 1")
            return p to s
        }
        return when (path) {
            "/camera-api/exportation/get" -> exportation(host, query["key"] ?: throw BadInput("key missing"))
            "/camera-api/app/goods/get" -> goodsById(query["id"]).let { g ->
                obj("id" to g["id"].asLong, "name" to g["name"].asString, "cover_url" to cover(host, g), "display_url" to cover(host, g))
            }
            "/camera-api/app/goods/similar" -> {
                val g = goodsById(query["app_goods_id"])
                val label = g["labels"].asJsonArray[0].asString
                JsonArray().apply {
                    (listOf(g) + goods.filter { it != g && it.hasLabel(label) }).forEach {
                        add(obj("appGoodsId" to it["id"].asLong, "name" to it["name"].asString, "iconUrl" to cover(host, it)))
                    }
                }
            }
            "/camera-api/app/goods/category" -> {
                val type = json()["type"]?.asString
                val list = catalogue.getAsJsonObject("categories").getAsJsonArray(type ?: "") ?: throw BadInput("unknown type $type")
                JsonArray().apply {
                    list.map { it.asJsonObject }.forEachIndexed { i, c ->
                        add(obj("appGoodsId" to c["id"].asLong, "labelName" to c["name"].asString, "labelDecr" to c["desc"].asString,
                            "labelIcon" to "$host/files/cover/c${c["label"].asString}.png", "fileTags" to c["tags"].asString,
                            "displayUrl" to "$host/files/cover/c${c["label"].asString}.png", "goodLabel" to c["label"].asString,
                            "sort" to i, "status" to 1))
                    }
                }
            }
            "/camera-api/app/goods/tags_page" -> labelPage(host, page(), goods.filter { it.hasLabel(json().str("label")) })
            "/camera-api/app/goods/ability_page" -> labelPage(host, page(), goods.filter { it.hasLabel(json().str("ability")) })
            "/camera-api/app/goods/collection" -> {
                // The app sends the id of the father goods that heads the collection (or the collection's own id).
                val id = json().str("collection_id")
                val key = goods.firstOrNull { it["id"].asString == id }?.get("collection")?.asString ?: id
                labelPage(host, page(), goods.filter { it["collection"].asString == key && it["id"].asString != id })
            }
            "/camera-api/user/ascribe_goods_get" -> {
                if ((query["retry"]?.toIntOrNull() ?: 0) < 1) throw BadInput("retry starts at 1")
                val g = goodsById(catalogue["ascribe"].asString)
                obj("id" to g["id"].asLong, "name" to g["name"].asString, "cover_url" to cover(host, g), "icon_url" to cover(host, g),
                    "tags" to g["labels"].asJsonArray.joinToString(",") { it.asString }, "tab_code" to if (g.isVideo()) 2 else 1,
                    "free" to g["free"].asBoolean, "display_url" to cover(host, g))
            }
            "/camera-api/oss/upload_media" -> {
                val req = json()
                val name = File(req.str("key")).name
                val key = "uploads/" + UUID.randomUUID() + "-" + name
                val policy = Base64.getEncoder().encodeToString("{\"key\":\"$key\"}".toByteArray())
                obj("key" to key, "name" to name, "OSSAccessKeyId" to "local", "policy" to policy, "signature" to sign(key + policy),
                    "dir" to "uploads/", "host" to "$host/oss/upload", "expire" to (System.currentTimeMillis() / 1000 + 3600).toString(),
                    "url" to "$host/files/$key")
            }
            "/oss/upload" -> {
                val form = parseMultipart(ex.requestHeaders.getFirst("Content-Type") ?: "", body)
                val key = form["key"]?.let { String(it) } ?: throw BadInput("key missing")
                val policy = form["policy"]?.let { String(it) } ?: ""
                if (form["signature"]?.let { String(it) } != sign(key + policy)) throw BadInput("bad signature")
                val file = form["file"] ?: throw BadInput("file missing")
                File(dataDir, key).apply { parentFile.mkdirs() }.writeBytes(file)
                JsonNull.INSTANCE
            }
            "/camera-api/app/goods/use" -> {
                val req = json()
                val g = goodsById(req.str("app_goods_id"))
                val photo = resolveImage(req.str("image")) ?: throw BadInput("image not found")
                val id = ids.incrementAndGet()
                val type = if (g.isVideo()) "video" else "image"
                val link = "$host/files/works/w$id.png"
                File(dataDir, "works/w$id.png").apply { parentFile.mkdirs() }.writeBytes(applyEffect(photo, g["color"].asString))
                val work = Work("w$id", id, user?.uid ?: 0, g["id"].asLong, type, link, g["free"].asBoolean || user?.vip == true)
                works[work.id] = work
                uses.merge("${work.uid}:${work.goodsId}", 1, Int::plus)
                taskJson(work)
            }
            "/camera-api/user/media-task/get" -> {
                val taskId = query["task_id"]?.toLongOrNull() ?: throw BadInput("task_id missing")
                val work = works.values.firstOrNull { it.taskId == taskId } ?: throw BadInput("no task $taskId")
                work.polls++
                taskJson(work)
            }
            "/camera-api/user/media-task/list" -> {
                val type = json()["work_type"]?.asString
                val mine = works.values.filter { it.uid == (user?.uid ?: 0) && it.done && (type == null || it.type == type) }
                    .sortedByDescending { it.taskId }
                pageOf(page(), mine) {
                    obj("appId" to 1, "goodId" to it.goodsId.toString(), "workType" to it.type, "workLink" to it.link,
                        "canUse" to it.canUse, "workId" to it.id, "paid" to (it.paid || user?.vip == true))
                }
            }
            "/camera-api/app-user/use_record" -> {
                val req = json()
                val work = works[req.str("work_id")] ?: throw BadInput("no work")
                if (work.goodsId.toString() != req.str("app_goods_id")) throw BadInput("work is of another goods")
                work.paid = true
                JsonNull.INSTANCE
            }
            "/camera-api/app-user/check_use" -> {
                val g = goodsById(json()["app_goods_id"]?.asString)
                val used = uses["${user?.uid ?: 0}:${g["id"].asLong}"] ?: 0
                val total = 3
                obj("total_number" to total, "left_number" to if (user?.vip == true) total else maxOf(0, total - used),
                    "is_free" to g["free"].asBoolean)
            }
            "/aigc-api/member/group/pay_page/v2" -> {
                val position = query["position"] ?: throw BadInput("position missing")
                val groups = catalogue.getAsJsonArray("pay_groups").map { it.asJsonObject }
                val group = groups.firstOrNull { g -> g["positions"].asJsonArray.any { it.asString == position } }
                    ?: groups.first { g -> g["positions"].asJsonArray.any { it.asString == "default" } }
                payGroup(group, position)
            }
            "/camera-api/pay/createOrder" -> {
                val req = json()
                val goodsId = req.str("pay_goods_id").toLong()
                val item = payGoods().firstOrNull { it["pay_goods_id"].asLong == goodsId } ?: throw BadInput("no pay goods $goodsId")
                val payType = req.str("pay_type")
                val order = Order("T" + ids.incrementAndGet(), user?.uid ?: 0, goodsId, item["sale_price"].asDouble)
                orders[order.id] = order
                val result = obj("outTradeNo" to order.id, "innerAgreementNo" to "", "amount" to order.amount.toString(),
                    "orderStr" to "order=${order.id}&goods=$goodsId&pay_type=$payType&amount=${order.amount}")
                if (payType == "wechat") result.add("openSdk", obj("partnerId" to "local", "prepayId" to order.id,
                    "packageValue" to "Sign=WXPay", "nonceStr" to code(), "timeStamp" to (System.currentTimeMillis() / 1000).toString(),
                    "sign" to sign(order.id)))
                result
            }
            "/camera-api/pay/queryOrder" -> orderJson(orders[json().str("order_id")] ?: throw BadInput("no order"))
            "/camera-api/pay/getOrderList" -> JsonArray().apply {
                orders.values.filter { it.uid == (user?.uid ?: 0) }.forEach { add(orderJson(it)) }
            }
            "/camera-api/pay/queryVipList" -> JsonArray().apply {
                if (user?.vip == true) {
                    val order = orders.values.lastOrNull { it.uid == user.uid && it.paid }
                    val now = System.currentTimeMillis()
                    add(obj("appId" to 1, "uid" to user.uid, "startTime" to now, "endTime" to now + 7 * 86_400_000L,
                        "payGoodId" to (order?.payGoodsId ?: 0L), "payGoodName" to "VIP", "origin" to 1, "cycle" to 7,
                        "orderId" to (order?.id?.drop(1)?.toLong() ?: 0L)))
                }
            }
            "/user-api/user/active" -> {
                val req = json()
                if (req.str("package_name").isEmpty() || req.str("brand").isEmpty()) throw BadInput("device info missing")
                val u = User(ids.incrementAndGet(), code(), code())
                users[u.installCode] = u
                obj("uid" to u.uid, "ex_head" to obj("i_code" to u.installCode, "d_code" to u.deviceCode))
            }
            "/user-api/user/access" -> {
                val u = user ?: User(ids.incrementAndGet(), code(), code()).also { users[it.installCode] = it }
                obj("phead" to obj("uid" to u.uid), "ex_head" to obj("i_code" to u.installCode, "d_code" to u.deviceCode))
            }
            else -> null
        }
    }

    private fun exportation(host: String, key: String): JsonElement {
        val group = catalogue.getAsJsonObject("exportation").getAsJsonObject(key) ?: throw BadInput("unknown key $key")
        val list = JsonArray()
        group.getAsJsonArray("items").map { it.asJsonObject }.forEachIndexed { i, item ->
            val g = item["goods"]?.let { goodsById(it.asString) }
            list.add(if (g != null) {
                obj("appGoodsId" to g["id"].asLong, "appGoodsType" to g["type"].asString, "label" to g["name"].asString,
                    "cover" to cover(host, g), "action" to "goods", "clickUrl" to "")
            } else {
                obj("appGoodsId" to 0L, "appGoodsType" to "", "label" to item["label"].asString,
                    "cover" to "$host/files/cover/${key}_$i.png?c=${item["color"].asString.drop(1)}",
                    "action" to item["action"].asString, "clickUrl" to item["clickUrl"].asString)
            })
        }
        return obj("title" to group["title"].asString, "dataList" to list)
    }

    private fun labelPage(host: String, page: Pair<Int, Int>, list: List<JsonObject>) = pageOf(page, list) {
        obj("goodId" to it["id"].asString, "goodName" to it["name"].asString, "goodCover" to cover(host, it),
            "goodIcon" to cover(host, it), "goodLabel" to it["labels"].asJsonArray[0].asString, "displayUrl" to cover(host, it),
            "free" to it["free"].asBoolean, "isFather" to it["father"].asBoolean)
    }

    private fun <T> pageOf(page: Pair<Int, Int>, list: List<T>, map: (T) -> JsonElement): JsonObject {
        val (p, s) = page
        val records = JsonArray().apply { list.drop((p - 1) * s).take(s).forEach { add(map(it)) } }
        return obj("total" to list.size.toLong(), "size" to s.toLong(), "current" to p.toLong(),
            "pages" to ((list.size + s - 1) / s).toLong(), "records" to records)
    }

    private fun payGoods() = catalogue.getAsJsonArray("pay_groups").flatMap { g -> g.asJsonObject.getAsJsonArray("goods").map { it.asJsonObject } }

    private fun payGroup(g: JsonObject, position: String): JsonObject {
        val configs = JsonArray()
        g.getAsJsonArray("goods").map { it.asJsonObject }.forEach { item ->
            configs.add(item.deepCopy().apply {
                addProperty("app_id", 1); addProperty("tips", g["tips"].asString)
                addProperty("feature", ""); addProperty("show_price", item["sale_price"].asString)
            })
        }
        return obj("id" to g["id"].asInt, "group_key" to "group_${g["id"].asInt}", "version" to 1, "app_id" to 1,
            "title" to g["title"].asString, "ad_account" to "", "tips" to g["tips"].asString, "status" to 1,
            "create_time" to "2024-01-01 00:00:00", "update_time" to "2024-01-01 00:00:00",
            "starts_number" to g["starts_number"].asString, "position" to position, "pay_goods_configs" to configs)
    }

    private fun taskJson(w: Work) = obj("url" to if (w.done) w.link else "", "task_id" to w.taskId, "work_id" to w.id)

    private fun orderJson(o: Order) = obj("orderId" to o.id, "payGoodsId" to o.payGoodsId, "amount" to o.amount.toString(),
        "tradeStatus" to if (o.paid) 2 else 1)

    private fun goodsById(id: String?): JsonObject =
        goods.firstOrNull { it["id"].asString == id } ?: throw BadInput("unknown goods $id")

    private fun JsonObject.hasLabel(label: String) = getAsJsonArray("labels").any { it.asString == label }

    private fun JsonObject.isVideo() = get("type").asString == "video"

    private fun JsonObject.str(key: String): String =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: throw BadInput("$key missing")

    private fun cover(host: String, g: JsonObject) = "$host/files/cover/g${g["id"].asString}.png?c=${g["color"].asString.drop(1)}"

    private fun code() = UUID.randomUUID().toString().replace("-", "").take(16)

    private fun sign(text: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        return Base64.getEncoder().encodeToString(mac.doFinal(text.toByteArray()))
    }

    /** The user named by the Ex-Head header ("i_code=..,d_code=.." in Base64), if known. */
    private fun currentUser(ex: HttpExchange): User? {
        val head = ex.requestHeaders.getFirst("Ex-Head") ?: return null
        val text = runCatching { String(Base64.getDecoder().decode(head)) }.getOrNull() ?: return null
        val fields = text.split(",").mapNotNull { it.split("=", limit = 2).takeIf { p -> p.size == 2 } }.associate { it[0] to it[1] }
        return users[fields["i_code"]]
    }

    /** An uploaded key, a file URL of this server, or a file on this machine. */
    private fun resolveImage(image: String): File? {
        val name = if (image.contains("/files/")) image.substringAfter("/files/").substringBefore("?") else image
        val stored = File(dataDir, name).takeIf { it.isFile && it.canonicalPath.startsWith(dataDir.canonicalPath + File.separator) }
        return stored ?: File(image).takeIf { it.isAbsolute && it.isFile }
    }

    /** The stand-in effect: the photo, tinted with the goods' colour. Bytes that are no image are kept as they are. */
    private fun applyEffect(photo: File, color: String): ByteArray {
        val img = runCatching { ImageIO.read(photo) }.getOrNull() ?: return photo.readBytes()
        val tint = Integer.parseInt(color.drop(1), 16)
        val out = BufferedImage(img.width, img.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until img.height) for (x in 0 until img.width) {
            val p = img.getRGB(x, y)
            var rgb = 0
            for (shift in intArrayOf(16, 8, 0)) rgb = rgb or (((p shr shift and 255) + (tint shr shift and 255)) / 2 shl shift)
            out.setRGB(x, y, rgb)
        }
        return png(out)
    }

    private fun png(img: BufferedImage) = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()

    private fun serveFile(ex: HttpExchange, name: String) {
        val color = parseQuery(ex.requestURI.rawQuery)["c"]
        val bytes = if (name.startsWith("cover/")) {
            // Covers are drawn here: one solid colour per goods or category.
            val rgb = color?.toIntOrNull(16) ?: (name.hashCode() and 0xFFFFFF)
            png(BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB).apply {
                for (y in 0 until height) for (x in 0 until width) setRGB(x, y, rgb)
            })
        } else {
            File(dataDir, name).takeIf { it.isFile && it.canonicalPath.startsWith(dataDir.canonicalPath) }?.readBytes()
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1)
        } else {
            ex.responseHeaders.add("Content-Type", if (bytes.size > 4 && bytes[1] == 'P'.code.toByte()) "image/png" else "application/octet-stream")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        ex.close()
    }

    private fun reply(ex: HttpExchange, code: Int, message: String, data: JsonElement) {
        val bytes = gson.toJson(obj("code" to code, "message" to message, "data" to data)).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun parseJson(body: ByteArray): JsonObject {
        val text = String(body).ifBlank { "{}" }
        return runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: throw BadInput("body is no JSON object")
    }

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.contains("=") }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private fun parseMultipart(contentType: String, body: ByteArray): Map<String, ByteArray> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) throw BadInput("no multipart body")
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }.toMap()
    }

    private fun obj(vararg pairs: Pair<String, Any>): JsonObject = JsonObject().apply {
        for ((k, v) in pairs) when (v) {
            is JsonElement -> add(k, v)
            is Number -> addProperty(k, v)
            is Boolean -> addProperty(k, v)
            else -> addProperty(k, v.toString())
        }
    }

    companion object {
        /** Starts the server on the port given as the first argument (default 8321) and keeps it running. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StockServer(args.firstOrNull()?.toInt() ?: 8321).start()
            println("stock server at ${server.baseUrl}")
        }
    }
}
