// Stand-in for the app's backend server (not reachable here): a small HTTP server on this machine
// (loopback) that answers the endpoints the app calls, keeps users, follows, likes, watch history,
// coins, sign-ins and VIP orders in memory from what it is sent, and serves the dramas and
// episodes of backend/dramas.json. Every answer is {"code","msg","data"}; "ok" is success.
// Start: BackendServer.start(port) (0 picks a free port), or main(); point the app at url()
// with the system property app.server.url (see net.norderel.NetConfig).
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class BackendServer private constructor(private val server: HttpServer) {

    class ApiError(val code: String, message: String) : Exception(message)

    private class Episode(val id: Int, val num: Int, val duration: Int)
    private class Drama(
        val id: Int, val title: String, val class_id: Int, val introduction: String, val is_over: Int,
        val free_episodes: Int, val like_num: Int, val collect_number: Int, val episodes: List<Episode>,
    )
    private class Goods(val id: String, val productName: String, val price: String, val days: Int)
    private class Catalog(
        val classes: List<Map<String, Any>>, val dramas: List<Drama>, val vip_goods: List<Goods>,
        val sign_in_coins: List<Int>,
    )

    class Progress(val theaterId: Int, val num: Int, var second: Int, var complete: Boolean)
    class Order(val id: String, val productId: String, val amount: String, var paid: Boolean = false)

    class UserState(val id: String, var token: String, val device: String?) {
        var mobile: String? = null
        var nickname: String = "用户$id"
        var coins = 0
        var signDays = 0
        var lastSign: LocalDate? = null
        var vipUntil = 0L
        /** The push switch the app reported; null once its push token was deleted. */
        var pushSwitch: Boolean? = null
        val follows = LinkedHashSet<Int>()
        val likes = HashSet<Int>()
        val history = LinkedHashMap<Int, Progress>()
        val coinRecords = ArrayList<Map<String, Any>>()
        val cashRecords = ArrayList<Map<String, Any>>()
        val orders = LinkedHashMap<String, Order>()
        val appointments = LinkedHashSet<Int>()
        val actions = ArrayList<Int>()
        var stayPopShown = false
        val messages = ArrayList<Map<String, Any>>()
        /** Young mode's password (as the app hashes it); null while young mode is off. */
        var youngPassword: String? = null
        var teenagerPopShown = false
        /** The profile's gender (0 unknown, 1 male, 2 female) and birthday (seconds). */
        var gender = 0
        var birthday: Long? = null
    }

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val catalog: Catalog = BackendServer::class.java.getResourceAsStream("/backend/dramas.json")!!
        .reader(Charsets.UTF_8).use { gson.fromJson(it, Catalog::class.java) }
    private val users = ConcurrentHashMap<String, UserState>()
    private val smsCodes = ConcurrentHashMap<String, String>()
    private val nextUserId = AtomicInteger(10001)
    private val likeCounts = ConcurrentHashMap<Int, Int>()
    private val followCounts = ConcurrentHashMap<Int, Int>()

    val port: Int get() = server.address.port
    val url: String get() = "http://127.0.0.1:$port/"

    /** The last code sent to a mobile number (the SMS itself goes nowhere). */
    fun smsCode(mobile: String): String? = smsCodes[mobile]

    fun user(token: String): UserState? = users.values.firstOrNull { it.token == token }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = HashMap<String, String>()
        ex.requestURI.rawQuery?.let { parseForm(it, params) }
        if (body.trimStart().startsWith("{")) {
            JsonParser.parseString(body).asJsonObject.entrySet().forEach { (k, v) ->
                params[k] = if (v.isJsonPrimitive) v.asString else v.toString()
            }
        } else if (body.isNotEmpty()) {
            parseForm(body, params)
        }
        val token = ex.requestHeaders.getFirst("Authorization").orEmpty()
        val path = ex.requestURI.path.trim('/')
        val answer = JsonObject()
        val status = try {
            val data = route(path, ex.requestMethod, params, token)
            answer.addProperty("code", "ok")
            answer.addProperty("msg", "")
            answer.add("data", gson.toJsonTree(data))
            200
        } catch (e: ApiError) {
            answer.addProperty("code", e.code)
            answer.addProperty("msg", e.message)
            if (e.code == "not_found") 404 else 200
        } catch (e: RuntimeException) {
            answer.addProperty("code", "server_error")
            answer.addProperty("msg", e.toString())
            500
        }
        val bytes = answer.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun parseForm(text: String, into: MutableMap<String, String>) {
        text.split('&').filter { it.isNotEmpty() }.forEach {
            val i = it.indexOf('=')
            val k = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
            into[k] = if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }
    }

    private fun route(path: String, method: String, p: Map<String, String>, token: String): Any? {
        fun me(): UserState = user(token) ?: throw ApiError("Unauthorized", "请先登录")
        fun int(name: String, def: Int? = null): Int =
            p[name]?.toIntOrNull() ?: def ?: throw ApiError("bad_param", "缺少参数 $name")
        return when (path) {
            "user/v3/account/login" -> login(p["device"])
            "user/v1/sms/code" -> {
                val mobile = p["mobile"]?.takeIf { it.length == 11 } ?: throw ApiError("bad_param", "手机号不正确")
                smsCodes[mobile] = (100000 + (Math.random() * 900000).toInt()).toString()
                null
            }
            "user/v1/account/sms/login" -> {
                val mobile = p["mobile"].orEmpty()
                if (smsCodes[mobile] == null || smsCodes[mobile] != p["code"]) throw ApiError("bad_code", "验证码错误")
                smsCodes.remove(mobile)
                val u = users.values.firstOrNull { it.mobile == mobile } ?: newUser(null).also { it.mobile = mobile }
                u.token = UUID.randomUUID().toString()
                userBean(u)
            }
            "user/v1/account/detail", "app/user/v1/get_info" -> userBean(me())
            "app/user/v1/save_info" -> me().let { u ->
                p["nickname"]?.let { u.nickname = it }
                p["gender"]?.toIntOrNull()?.let { u.gender = it }
                p["birthday"]?.toLongOrNull()?.let { u.birthday = it }
                null
            }
            "user/v1/account/login_out" -> { me().token = UUID.randomUUID().toString(); login(p["device"]) }
            "cloud/v2/theater/classes" -> mapOf("list" to catalog.classes)
            "cloud/v2/theater/home_page", "cloud/v3/theater/home_page" -> {
                val classId = int("theater_class_id", 0)
                page(catalog.dramas.filter { classId == 0 || it.class_id == classId }, p) { theaterBean(it, user(token)) }
            }
            "v2/theater_parent/detail", "v2/theater_parent/detail_v2" ->
                detail(drama(int(if (p.containsKey("theater_parent_id")) "theater_parent_id" else "id")), user(token))
            "v1/video/play_url" -> {
                // One drama's episodes (theater_parent_id), or the episodes named in theater_ids.
                val parentId = int("theater_parent_id", 0)
                val ids = Regex("\\d+").findAll(p["theater_ids"].orEmpty()).map { it.value.toInt() }.toSet()
                if (parentId > 0) drama(parentId)
                val expiry = System.currentTimeMillis() / 1000 + 3600
                val eps = catalog.dramas.flatMap { d ->
                    d.episodes.filter { (parentId > 0 && d.id == parentId) || it.id in ids }.map { d to it }
                }
                mapOf("list" to eps.map { (d, e) -> mapOf("theater_id" to e.id, "num" to e.num, "theater_num" to e.num,
                    "theater_parent_id" to d.id, "duration" to e.duration, "video_url" to videoUrl(e),
                    "video_expiry_time" to expiry) }, "earliest_expiry_time" to expiry)
            }
            "v2/theater/recommend", "v1/theater/ai_recommend" ->
                mapOf("list" to catalog.dramas.map { feedItem(it, user(token)) }, "feed_list" to catalog.dramas.map { feedItem(it, user(token)) })
            "v3/search" -> {
                val text = p["text"].orEmpty()
                val found = catalog.dramas.filter { text.isNotEmpty() && (text in it.title || text in it.introduction) }
                mapOf("search_data" to found.map { searchItem(it) },
                    "recommend_data" to catalog.dramas.filterNot { it in found }.take(3).map { searchItem(it) })
            }
            "v1/theater/doing_look_v2" -> {
                val u = me()
                val id = drama(int("target_id")).id
                val follow = int("category") == 1
                val changed = if (follow) u.follows.add(id) else u.follows.remove(id)
                if (changed) followCounts.merge(id, if (follow) 1 else -1, Int::plus)
                if (follow) "已加入追剧" else "已取消追剧"
            }
            "v2/theater/collect/record_pre", "v3/theater/collect/record" -> {
                val u = me()
                page(u.follows.reversed().map { drama(it) }, p) { collectItem(it, u) }
            }
            "v2/theater/collect/cancel" -> {
                val u = me()
                p["ids"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.forEach {
                    if (u.follows.remove(it)) followCounts.merge(it, -1, Int::plus)
                }
                null
            }
            "v1/theater/like" -> {
                val u = me()
                val id = drama(int("theater_parent_id")).id
                val like = p["status"] != "2"
                val changed = if (like) u.likes.add(id) else u.likes.remove(id)
                if (changed) likeCounts.merge(id, if (like) 1 else -1, Int::plus)
                mapOf("is_like" to (id in u.likes), "like_num" to likeNum(drama(id)))
            }
            "v1/theater/save", "v1/theater/watch/save" -> {
                val u = me()
                val d = drama(int("theater_parent_id"))
                val ep = d.episodes.firstOrNull { it.id == int("theater_id", -1) }
                    ?: d.episodes.firstOrNull { it.num == int("num", -1) } ?: throw ApiError("not_exist", "剧集不存在")
                u.history.remove(d.id)
                u.history[d.id] = Progress(ep.id, ep.num, int("second", 0), p["is_complete"] == "1")
                null
            }
            "v1/theater/recent_look", "v2/like/recent_look_list" -> {
                val u = me()
                page(u.history.keys.reversed().map { drama(it) }, p) { historyItem(it, u) }
            }
            "v2/theater/look/record/delete" -> {
                val u = me()
                p["ids"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.forEach { u.history.remove(it) }
                null
            }
            "v2/sign/daily/detail" -> signDetail(me())
            "v3/sign/do" -> {
                val u = me()
                val today = LocalDate.now()
                if (u.lastSign == today) throw ApiError("signed", "今天已签到")
                u.signDays = if (u.lastSign == today.minusDays(1)) u.signDays % catalog.sign_in_coins.size + 1 else 1
                u.lastSign = today
                val coins = catalog.sign_in_coins[u.signDays - 1]
                addCoins(u, coins, "签到")
                mapOf("coin" to coins, "sign_days" to u.signDays, "total_coin" to u.coins)
            }
            "v1/spec/records" -> me().let { u -> page(u.coinRecords.reversed(), p) { it } }
            "v1/cash/flow" -> me().let { u ->
                val after = u.cashRecords.indexOfFirst { it["id"] == int("last_id", 0) } + 1
                val list = u.cashRecords.drop(after).take(int("limit", 20))
                mapOf("list" to list, "last_id" to (list.lastOrNull()?.get("id") ?: 0))
            }
            "v1/vip/info" -> vipStatus(me())
            "v1/vip/goods/list" -> mapOf("items" to catalog.vip_goods.map {
                mapOf("product_id" to it.id, "product_name" to it.productName, "price" to it.price) })
            "v1/vip/pay", "v1/vip/sign_pay" -> {
                val u = me()
                val goods = catalog.vip_goods.firstOrNull { it.id == p["product_id"] } ?: throw ApiError("not_exist", "商品不存在")
                val order = Order("o" + UUID.randomUUID().toString().take(12), goods.id, goods.price)
                u.orders[order.id] = order
                mapOf("order_id" to order.id, "amount" to order.amount, "product_name" to goods.productName)
            }
            "v1/vip/order/buy_status" -> {
                val order = me().orders[p["order_id"]] ?: throw ApiError("not_exist", "订单不存在")
                val goods = catalog.vip_goods.first { it.id == order.productId }
                mapOf("is_success" to order.paid, "product_name" to goods.productName, "amount" to order.amount)
            }
            "v2/token" -> me().let { u ->
                if (method == "DELETE") u.pushSwitch = null else u.pushSwitch = int("push_switch") == 1
                null
            }
            "v2/like/record" -> me().let { u -> page(u.likes.map { drama(it) }, p) { collectItem(it, u) } }
            "v1/theater/appoint" -> {
                // Books the drama, or cancels the booking when it is booked already.
                val u = me()
                val id = drama(int("theater_parent_id")).id
                if (!u.appointments.remove(id)) u.appointments.add(id)
                null
            }
            "v1/theater/appointment" -> {
                val u = user(token)
                val id = drama(int("theater_parent_id")).id
                mapOf("theater_parent_id" to id, "is_appointment" to if (u != null && id in u.appointments) 1 else 0,
                    "total_appointment" to users.values.count { id in it.appointments })
            }
            "v1/theater/detail/recommend" -> {
                val id = int("theater_parent_id")
                val after = p["page_last_id"]?.toIntOrNull()
                val others = catalog.dramas.filter { it.id != id }
                val from = if (after == null) 0 else others.indexOfFirst { it.id == after } + 1
                mapOf("list" to others.drop(from).take(6).map { theaterBean(it, user(token)) + mapOf("theater_parent_id" to it.id) })
            }
            "v1/appoint/record" -> me().let { u ->
                page(u.appointments.reversed().map { drama(it) }, p) { d ->
                    collectItem(d, u) + mapOf("introduction" to d.introduction, "current_num" to d.episodes.size,
                        "class_two" to listOf(mapOf("id" to d.class_id, "class_name" to className(d))))
                }
            }
            "user/v1/message/get" -> me().let { u ->
                val size = int("page_size", 20)
                val from = (int("page_num", 1) - 1) * size
                val list = u.messages.reversed().drop(from).take(size)
                mapOf("msg_list" to list, "is_end" to (from + list.size >= u.messages.size))
            }
            "user/v1/message/readed" -> me().let { u ->
                val mid = int("mid", 0)
                u.messages.replaceAll { m -> if (mid == 0 || m["mid"] == mid) m + ("readed" to 1) else m }
                null
            }
            "v1/user/action/mode" -> { user(token)?.actions?.add(int("type", 0)); null }
            "cloud/v1/user/app_scoring_pop_win" -> emptyMap<String, Any>()
            "v1/vip/stay_pop" -> {
                // The welfare offer pops once per user, and never for a VIP.
                val u = me()
                val pop = !isVip(u) && !u.stayPopShown
                u.stayPopShown = true
                val goods = catalog.vip_goods.first()
                mapOf("is_pop" to pop, "title" to "开通会员 畅看全部剧集", "highlight_title" to "畅看全部剧集",
                    "item" to mapOf("product_id" to goods.id, "product_name" to goods.productName, "price" to goods.price))
            }
            "v1/vip/goods/recommend" -> {
                // The goods to recommend: none for a VIP, else the first of the catalogue.
                val goods = catalog.vip_goods.first()
                mapOf("item" to if (isVip(user(token))) null else
                    mapOf("product_id" to goods.id, "product_name" to goods.productName, "price" to goods.price))
            }
            "v1/get_current_time" -> mapOf("current_time" to System.currentTimeMillis())
            "v1/config/common_config" -> mapOf("common_config" to mapOf("is_require_login" to 0))
            // mine-settings, young
            "v1/teenager_mode/status" -> if (method == "GET") mapOf("status" to if (user(token)?.youngPassword != null) 1 else 0) else {
                // status 1 opens young mode with the password, 2 closes it and 3 checks it; 2 and 3 need the password set.
                val u = me()
                val password = p["password"]?.takeIf { it.isNotEmpty() } ?: throw ApiError("bad_param", "缺少参数 password")
                when (int("status")) {
                    1 -> u.youngPassword = password
                    2, 3 -> {
                        if (u.youngPassword != password) throw ApiError("bad_password", "密码错误")
                        if (int("status") == 2) u.youngPassword = null
                    }
                    else -> throw ApiError("bad_param", "status 不正确")
                }
                mapOf("status" to if (u.youngPassword != null) 1 else 0)
            }
            "v1/teenager_mode/theater/parent/list" -> page(catalog.dramas, p) { d ->
                mapOf("theater_parent_id" to d.id, "cover_url" to coverUrl(d), "title" to d.title,
                    "introduction" to d.introduction, "is_over" to d.is_over, "total" to d.episodes.size)
            }
            "v1/user/teenager_mode" -> {
                // The young-mode reminder pops once per user, and never while young mode is on.
                val u = user(token)
                val show = u != null && u.youngPassword == null && !u.teenagerPopShown
                u?.teenagerPopShown = true
                mapOf("is_show" to if (show) 1 else 0)
            }
            else -> throw ApiError("not_found", "no endpoint $method /$path")
        }
    }

    private fun login(device: String?): Any {
        val u = device?.let { d -> users.values.firstOrNull { it.device == d } } ?: newUser(device)
        return userBean(u)
    }

    private fun newUser(device: String?): UserState {
        val u = UserState(nextUserId.getAndIncrement().toString(), UUID.randomUUID().toString(), device)
        users[u.id] = u
        u.messages.add(mapOf("mid" to 1, "type" to 2, "content" to "欢迎来到短剧，每天都有新剧更新", "mtime" to System.currentTimeMillis() / 1000,
            "readed" to 0, "link_url" to ""))
        return u
    }

    private fun addCoins(u: UserState, coins: Int, title: String) {
        u.coins += coins
        u.coinRecords.add(mapOf("name" to title, "species" to coins, "use_type" to 1,
            "created_time" to java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')))
    }

    private fun isVip(u: UserState?) = u != null && u.vipUntil > System.currentTimeMillis()

    private fun userBean(u: UserState) = mapOf(
        "user_id" to u.id, "token" to u.token, "user_identity" to if (u.mobile == null) 1 else 2, "mobile" to u.mobile, "nickname" to u.nickname,
        "vip_status" to if (isVip(u)) 2 else 1, "vip_expired_timestamp" to u.vipUntil / 1000,
        "current_timestamp" to System.currentTimeMillis() / 1000, "free_kb" to u.coins, "charge_kb" to 0,
        "gender" to u.gender, "birthday" to u.birthday,
    )

    private fun vipStatus(u: UserState) = mapOf(
        "status" to if (isVip(u)) 2 else if (u.vipUntil > 0) 3 else 1,
        "current_timestamp" to System.currentTimeMillis() / 1000, "expired_timestamp" to u.vipUntil / 1000,
        "is_show_renew" to false, "charge_kb" to 0, "free_kb" to u.coins,
    )

    private fun signDetail(u: UserState): Any {
        val today = LocalDate.now()
        val signedToday = u.lastSign == today
        val streak = if (signedToday || u.lastSign == today.minusDays(1)) u.signDays else 0
        return mapOf(
            "is_show" to true, "is_signed" to signedToday, "top_title" to "已连续签到${streak}天",
            "list" to catalog.sign_in_coins.mapIndexed { i, coins ->
                mapOf("is_sign" to (i < streak), "is_current_day" to (i == (if (signedToday) streak - 1 else streak)),
                    "prize_type" to 1, "prize_val" to coins, "privilege_cash_val" to 0)
            },
        )
    }

    private fun drama(id: Int) = catalog.dramas.firstOrNull { it.id == id } ?: throw ApiError("not_exist", "剧不存在")

    private fun coverUrl(d: Drama) = "${url}cover/${d.id}.png"
    private fun videoUrl(e: Episode) = "${url}video/${e.id}.mp4"
    private fun likeNum(d: Drama) = d.like_num + (likeCounts[d.id] ?: 0)
    private fun collectNum(d: Drama) = d.collect_number + (followCounts[d.id] ?: 0)
    private fun className(d: Drama) = catalog.classes.first { it["id"] == d.class_id.toDouble() || it["id"] == d.class_id }["class_name"]

    private fun <T> page(items: List<T>, p: Map<String, String>, map: (T) -> Any?): Any {
        val size = p["page_size"]?.toIntOrNull() ?: 20
        val num = p["page_num"]?.toIntOrNull() ?: 1
        return mapOf("total" to items.size, "list" to items.drop((num - 1) * size).take(size).map(map))
    }

    private fun theaterBean(d: Drama, u: UserState?) = mapOf(
        "id" to d.id, "title" to d.title, "cover_url" to coverUrl(d), "introduction" to d.introduction,
        "total" to d.episodes.size, "is_over" to d.is_over, "class_name" to className(d),
        "is_collect" to if (u != null && d.id in u.follows) 1 else 2,
    )

    private fun detail(d: Drama, u: UserState?): Any {
        val last = u?.history?.get(d.id)
        return theaterBean(d, u) + mapOf(
            "status" to 1, "checkpoint" to if (isVip(u)) d.episodes.size else d.free_episodes,
            "theater_parent_id" to d.id, "current_num" to d.episodes.size,
            "theater_parent_update_daily_status" to if (d.is_over == 2) 2 else 0,
            "like_num" to likeNum(d), "collect_number" to collectNum(d), "score" to "9.0",
            "latest_watch_theater_id" to (last?.theaterId ?: 0), "latest_watch_second" to (last?.second ?: 0),
            "latest_watch_is_complete" to if (last?.complete == true) 1 else 0,
            "theaters" to d.episodes.map {
                mapOf("id" to it.id, "num" to it.num, "parent_id" to d.id, "son_title" to "${d.title} 第${it.num}集",
                    "son_cover_url" to coverUrl(d), "son_video_url" to videoUrl(it), "is_like" to (u != null && d.id in u.likes),
                    "duration" to it.duration)
            },
        )
    }

    private fun feedItem(d: Drama, u: UserState?): Any {
        val e = d.episodes.first()
        return mapOf(
            "parent_id" to d.id, "theater_id" to e.id, "num" to e.num, "kind" to 1, "title" to d.title,
            "introduction" to d.introduction, "cover_url" to coverUrl(d), "video_url" to videoUrl(e),
            "is_like" to (u != null && d.id in u.likes), "like_num" to likeNum(d),
            "is_collect" to if (u != null && d.id in u.follows) 1 else 2, "collect_number" to collectNum(d),
            "theater_parent_total" to d.episodes.size, "is_over" to d.is_over, "class_name" to className(d),
        )
    }

    private fun searchItem(d: Drama) = mapOf(
        "id" to d.id.toString(), "title" to d.title, "introduction" to d.introduction, "cover_url" to coverUrl(d),
        "total" to d.episodes.size.toString(), "class_two" to listOf(mapOf("id" to d.class_id, "class_name" to className(d))),
    )

    private fun collectItem(d: Drama, u: UserState) = mapOf(
        "id" to d.id, "title" to d.title, "cover_url" to coverUrl(d), "total" to d.episodes.size,
        "num" to (u.history[d.id]?.num ?: 0), "is_over" to d.is_over,
    )

    private fun historyItem(d: Drama, u: UserState): Any {
        val h = u.history.getValue(d.id)
        return mapOf("theater_parent_id" to d.id, "theater_id" to h.theaterId, "num" to h.num, "second" to h.second,
            "title" to d.title, "cover_url" to coverUrl(d), "total" to d.episodes.size)
    }

    companion object {
        @JvmStatic
        fun start(port: Int): BackendServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val backend = BackendServer(http)
            http.createContext("/") { ex -> try { backend.handle(ex) } finally { ex.close() } }
            http.start()
            return backend
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start(args.firstOrNull()?.toInt() ?: 18080)
            println("backend on ${backend.url}")
        }
    }
}
