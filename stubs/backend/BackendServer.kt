// Stand-in for the app's backend server (not reachable here): a small HTTP server on this machine
// (loopback) that answers the endpoints the app calls, keeps users, follows, likes, watch history,
// coins, sign-ins and VIP orders in memory from what it is sent, and serves the dramas and
// episodes of backend/dramas.json (their covers one plain placeholder, backend/cover.png; their videos
// one silent WAV that it makes). Every answer is {"code","msg","data"}; "ok" is success.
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
        val id: Int, val title: String, val class_id: Int, var introduction: String, val is_over: Int,
        val free_episodes: Int, val like_num: Int, val collect_number: Int, val episodes: List<Episode>,
        /** The score shown while no user has marked the drama. */
        val score: String,
        /** The coins (K币) one locked episode costs. */
        val kb_unlock_cost: Int,
    )
    private class Goods(val id: String, val productName: String, val price: String, val days: Int, val coins: Int)
    private class Catalog(
        val classes: List<Map<String, Any>>, val dramas: List<Drama>, val vip_goods: List<Goods>,
        val sign_in_coins: List<Int>, val kb_goods: List<Goods>, val vip_benefits: List<Map<String, String>>,
        val vip_rules: List<Map<String, String>>, val banks: List<Map<String, Any>>,
        /** Withdrawal amounts (cents), each paid out at once or in stages (cents each). */
        val withdraw_tiers: List<Map<String, Any>>, val withdraw_rules: List<String>,
        /** The reasons a barrage (or an episode) can be reported for. */
        val feedback_tags: List<Map<String, Any>>,
        val vip_coupons: List<Map<String, Any>>,
        /** The app's ad placements, by the trigger (scene) the app looks them up with. */
        val ad_placements: List<Map<String, Any>>,
    )

    class Progress(val theaterId: Int, val num: Int, var second: Int, var complete: Boolean)
    class Order(val id: String, val productId: String, val amount: String, var paid: Boolean = false, val payWay: Int = 2,
        val created: Long = System.currentTimeMillis() / 1000,
        val time: String = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '), val sign: Boolean = false) {
        /** A signed (auto-renew) order renews until cancelled; the keep-offer's renewal price once taken. */
        var renewing = sign
        var renewPrice: String? = null
    }

    class UserState(val id: String, var token: String, val device: String?) {
        var mobile: String? = null
        var nickname: String = "用户$id"
        var coins = 0
        /** The bought coins spent on episodes. */
        var kbSpent = 0
        /** Cash balance in cents (coins exchanged or withdrawn). */
        var cashCents = 0
        /** The Alipay account bound for withdrawals; null while none is bound. */
        var alipayAccount: String? = null
        /** Bank cards bound for payment (id, bank_code, bank_name, card_no_last, bank_icon, card_type, is_default). */
        val bankCards = ArrayList<MutableMap<String, Any>>()
        var signDays = 0
        var lastSign: LocalDate? = null
        var vipUntil = 0L
        /** The push switch and token the app reported; null once its push token was deleted. */
        var pushSwitch: Boolean? = null
        var pushToken: String? = null
        /** The profile picture's address, as the app saved it after its upload. */
        var avatar: String? = null
        val follows = LinkedHashSet<Int>()
        val likes = HashSet<Int>()
        val history = LinkedHashMap<Int, Progress>()
        val coinRecords = ArrayList<Map<String, Any>>()
        val cashRecords = ArrayList<Map<String, Any>>()
        val orders = LinkedHashMap<String, Order>()
        val appointments = LinkedHashSet<Int>()
        /** The collections (drama sets) the user follows. */
        val setFollows = LinkedHashSet<Int>()
        /** Auto-buy of the next episode with coins, by drama: true on, false turned off. */
        val autoBuy = LinkedHashMap<Int, Boolean>()
        /** Episode numbers unlocked by watching a reward ad or with coins, by drama. */
        val adUnlocked = LinkedHashMap<Int, MutableSet<Int>>()
        val actions = ArrayList<Int>()
        var stayPopShown = false
        /** The player's exit-welfare popups shown (report type 1 of v1/theater_parent/hot/report). */
        var exitPopupsShown = 0
        var vipBoxShown = false
        val messages = ArrayList<Map<String, Any>>()
        /** Young mode's password (as the app hashes it); null while young mode is off. */
        var youngPassword: String? = null
        var teenagerPopShown = false
        /** The score (0-10) the user gave each drama. */
        val scores = LinkedHashMap<Int, Int>()
        /** The words this user searched for, oldest first. */
        val searches = ArrayList<String>()
        /** The profile's gender (0 unknown, 1 male, 2 female) and birthday (seconds). */
        var gender = 0
        var birthday: Long? = null
        /** The optional upgrades this user turned down (release ids): the start-up check no longer shows them. */
        val rejectedVersions = HashSet<Int>()
        /** The VIP coupons the user received (catalog coupon id -> expiry, ms); the gift VIP days taken or not. */
        val coupons = LinkedHashMap<Int, Long>()
        var vipGiftReceived = false
        /** The pay password as the app sends it (encrypted); null while none is set. */
        var payPassword: String? = null
        /** The interests (class ids) the user picked. */
        val interests = LinkedHashSet<String>()
    }

    /** A version of the app put out for download (newest last), as the version checks answer it. */
    class Release(val id: Int, val version: String, val title: String, val desc: String, val force: Boolean, val download: String)

    /** The released versions; none yet, so every version check finds the app up to date. */
    val releases = ArrayList<Release>()

    /** The operation pop windows put up, by the page position the app asks with; none yet. */
    val popWindows = ConcurrentHashMap<Int, Map<String, Any>>()

    /** The VIP gift box the main page pops for a non-VIP (image_url, jump_url); none put up yet. */
    @Volatile var vipBox: Map<String, String>? = null

    /** The most seconds of VIP the rewarded-ad pop window offers; 0 while it is not put up. */
    @Volatile var rewardedAdPopupSeconds = 0

    /** The reward-ad report rules each user's answer carries (ad_pull_num, ecpm, ecpm_avg); none by default. */
    @Volatile var adReportRules: Map<String, Int> = emptyMap()

    /** The episode player's draw-ad rule (detail_draw_start, detail_draw_interval …), for users of any ecpm; none by
     *  default, so the player puts no ad pages between the episodes. */
    @Volatile var detailDrawRule: Map<String, Int>? = null

    /** The ad switches served in the ad config (ad_bottomfeed_auth …: 1 on, 2 off); none by default, so each takes
     *  the app's own default. */
    @Volatile var adSwitches: Map<String, Int> = emptyMap()

    /** The experiment groups (experiment -> group) every user is put in; none by default. */
    val expGroups = ConcurrentHashMap<String, String>()

    /** The remote config the app reads on start, by group; the welfare centre's link is put up. */
    private val remoteConfig = mapOf("welfare" to mapOf("kb_welfare_config" to
        mapOf("show_kb_welfare" to 1, "title" to "福利中心", "link_url" to "dlshortplay://jiuzhou/app/welfare")))

    /** Cards being bound without a card number (msg_id -> the user), bound at once: the bank's sign page is outside. */
    private val cardBinds = ConcurrentHashMap<String, String>()

    /** The avatars' upload tokens given out (token -> the user's key prefix), and the pictures uploaded with them, by key. */
    private val uploadTokens = ConcurrentHashMap<String, String>()
    private val pictures = ConcurrentHashMap<String, ByteArray>()

    /** The theater tabs' type: 0 and 1 pick one category at a time (no filter); any other lets the first class filter by the catalog's classes. */
    @Volatile var theaterTabType = 1

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val coverPng: ByteArray = BackendServer::class.java.getResourceAsStream("/backend/cover.png")!!.readBytes()
    /** Three seconds of silence as a WAV (PCM, 8 kHz, 16-bit mono): the RIFF header, then zeros. */
    private val silentWav: ByteArray = java.nio.ByteBuffer.allocate(44 + 3 * 16000).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()).putInt(capacity() - 8).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(capacity() - 44)
    }.array()
    private val catalog: Catalog = BackendServer::class.java.getResourceAsStream("/backend/dramas.json")!!
        .reader(Charsets.UTF_8).use { gson.fromJson(it, Catalog::class.java) }
    private val users = ConcurrentHashMap<String, UserState>()
    private val smsCodes = ConcurrentHashMap<String, String>()
    private val nextUserId = AtomicInteger(10001)
    private val likeCounts = ConcurrentHashMap<Int, Int>()
    private val followCounts = ConcurrentHashMap<Int, Int>()
    /** Barrages sent, by episode id (content, offset in the episode in ms); the barrage switch, by user id. */
    private val barrages = ConcurrentHashMap<Int, MutableList<Map<String, Any>>>()
    private val barrageSwitch = ConcurrentHashMap<String, Boolean>()
    /** Reports users sent (user id, drama, episode, reason, content, the barrage reported). */
    val feedbacks = java.util.Collections.synchronizedList(ArrayList<Map<String, Any?>>())

    /** The app's event log as it uploaded it, batch after batch. */
    val events = java.util.Collections.synchronizedList(ArrayList<JsonObject>())

    val port: Int get() = server.address.port
    val url: String get() = "http://127.0.0.1:$port/"

    /** The last code sent to a mobile number (the SMS itself goes nowhere). */
    fun smsCode(mobile: String): String? = smsCodes[mobile]

    /** Gives drama [id] another introduction (a test's long one, which the pages fold). */
    fun setIntroduction(id: Int, text: String) { catalog.dramas.first { it.id == id }.introduction = text }

    fun user(token: String): UserState? = users.values.firstOrNull { it.token == token }

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        if (ex.requestURI.path.let { it.startsWith("/cover/") && it.endsWith(".png") }) {
            // the dramas' covers (coverUrl): one plain placeholder image for all of them
            ex.responseHeaders.add("Content-Type", "image/png")
            ex.sendResponseHeaders(200, coverPng.size.toLong())
            ex.responseBody.use { it.write(coverPng) }
            return
        }
        if (ex.requestURI.path.let { it.startsWith("/video/") && it.endsWith(".mp4") }) {
            // the episodes' videos (videoUrl): one plain placeholder medium for all of them, a silent WAV (no video decoder here)
            ex.responseHeaders.add("Content-Type", "audio/wav")
            ex.sendResponseHeaders(200, silentWav.size.toLong())
            ex.responseBody.use { it.write(silentWav) }
            return
        }
        // the picture store's form upload and its pictures (the avatar's upload host is this server, see get_upload_token)
        if (ex.requestMethod == "POST" && ex.requestURI.path == "/") return formUpload(ex)
        pictures[ex.requestURI.path.trim('/')]?.let { picture ->
            ex.responseHeaders.add("Content-Type", "image/jpeg")
            ex.sendResponseHeaders(200, picture.size.toLong())
            ex.responseBody.use { it.write(picture) }
            return
        }
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = HashMap<String, String>()
        ex.requestURI.rawQuery?.let { parseForm(it, params) }
        if (body.trimStart().startsWith("{")) {
            JsonParser.parseString(body).asJsonObject.entrySet().forEach { (k, v) ->
                params[k] = if (v.isJsonPrimitive) v.asString else v.toString()
            }
        } else if (body.trimStart().startsWith("[")) {
            params["batch"] = body
        } else if (body.isNotEmpty()) {
            parseForm(body, params)
        }
        val token = ex.requestHeaders.getFirst("Authorization").orEmpty()
        ex.requestHeaders.getFirst("app_version")?.let { params.putIfAbsent("app_version", it) }
        val path = ex.requestURI.path.trim('/')
        val answer = JsonObject()
        // the remote config is read whole, its groups at the top (no envelope)
        val status = if (path == "v1/config/remote_config") { gson.toJsonTree(remoteConfig).asJsonObject.entrySet().forEach { (k, v) -> answer.add(k, v) }; 200 } else try {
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

    /** The storage service's form upload (multipart: token, key, file): a file sent with an upload token of this server, under
     *  the key prefix it was given for, is kept under its key; the answer is the key and the file's hash, as the service's. */
    private fun formUpload(ex: HttpExchange) {
        val body = ex.requestBody.readBytes()
        val boundary = ("--" + ex.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=").trim('"')).toByteArray()
        val parts = HashMap<String, ByteArray>()
        var at = indexOf(body, boundary, 0)
        while (at >= 0) {
            val next = indexOf(body, boundary, at + boundary.size).takeIf { it >= 0 } ?: break
            val part = body.copyOfRange(at + boundary.size + 2, next - 2)
            val head = indexOf(part, "\r\n\r\n".toByteArray(), 0)
            Regex("name=\"([^\"]*)\"").find(String(part, 0, maxOf(head, 0)))?.let { parts[it.groupValues[1]] = part.copyOfRange(head + 4, part.size) }
            at = next
        }
        val key = parts["key"]?.toString(Charsets.UTF_8)
        val file = parts["file"]
        val prefix = parts["token"]?.toString(Charsets.UTF_8)?.let { uploadTokens[it] }
        val ok = key != null && file != null && prefix != null && key.startsWith("$prefix/")
        if (ok) pictures[key!!] = file!!
        val answer = if (ok) mapOf("key" to key, "hash" to java.util.Base64.getUrlEncoder()
            .encodeToString(byteArrayOf(0x16) + java.security.MessageDigest.getInstance("SHA-1").digest(file))) else mapOf("error" to "bad token")
        val bytes = gson.toJson(answer).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(if (ok) 200 else 401, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun indexOf(data: ByteArray, part: ByteArray, from: Int): Int =
        (from..data.size - part.size).firstOrNull { i -> part.indices.all { data[i + it] == part[it] } } ?: -1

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
            // the unified login on each start: the account whose token the app still holds stays, else the device's
            "user/v3/account/login" -> user(token)?.let { userBean(it) } ?: login(p["device"])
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
                // a device's (visitor's) account signing in: its VIP time left is merged into the phone's account
                user(token)?.takeIf { it.mobile == null && it !== u && isVip(it) }?.let { v ->
                    u.vipUntil = maxOf(u.vipUntil, System.currentTimeMillis()) + v.vipUntil - System.currentTimeMillis()
                    v.vipUntil = 0L
                }
                u.token = UUID.randomUUID().toString()
                userBean(u)
            }
            "user/v1/account/detail", "app/user/v1/get_info" -> userBean(me())
            "app/user/v1/save_info" -> me().let { u ->
                p["nickname"]?.let { u.nickname = it }
                p["avatar"]?.let { u.avatar = it }
                p["gender"]?.toIntOrNull()?.let { u.gender = it }
                p["birthday"]?.toLongOrNull()?.let { u.birthday = it }
                null
            }
            "user/v1/account/login_out" -> { me().token = UUID.randomUUID().toString(); login(p["device"]) }
            // log-off: the account and its token are gone
            "user/v1/account/remove" -> { users.remove(me().id); null }
            // customer service: a chat token for the user (the chat page itself is outside)
            "v1/bot/token" -> { me(); mapOf("form_id" to p["foreign_id"].orEmpty(), "token" to UUID.randomUUID().toString()) }
            // the avatar's upload: a key of the user's own for the picture store (outside), whose address save_info then keeps
            "app/user/v1/get_upload_token" -> me().let { u ->
                // an upload token as the storage service's (access key, signature, put policy), for the user's key prefix
                val policy = gson.toJson(mapOf("scope" to "avatar", "deadline" to System.currentTimeMillis() / 1000 + 3600)).toByteArray()
                val token = "standin:${UUID.randomUUID()}:" + java.util.Base64.getUrlEncoder().encodeToString(policy)
                uploadTokens[token] = "avatar/${u.id}"
                mapOf("token" to token, "file_name" to UUID.randomUUID().toString(), "uri" to "avatar/${u.id}",
                    "host" to "127.0.0.1:$port")
            }
            "cloud/v2/theater/classes" -> {
                // a multi-pick type serves the catalog's classes as the first class's categories (strip and filter sheet)
                val cates = catalog.classes.filter { it["show_type"] != "Bookstore" }.map { mapOf("id" to (it["id"] as Number).toInt(), "class_name" to it["class_name"]) }
                val first = if (theaterTabType == 0 || theaterTabType == 1) catalog.classes.first()
                    else catalog.classes.first() + mapOf("alg_class" to cates, "da_class" to listOf(mapOf("title" to "题材", "list" to cates)))
                mapOf("list" to listOf(first) + catalog.classes.drop(1) + rankingClass() + operationClass(), "type" to theaterTabType, "default_select_id" to catalog.classes.first()["id"])
            }
            "cloud/v2/theater/home_page", "cloud/v3/theater/home_page" -> {
                val classId = int("theater_class_id", 0)
                if (classId == operationClass()["id"]) return operationModules(user(token))
                // categories picked in the tab (class2_ids) list their own classes' dramas
                val class2 = p["class2_ids"].orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
                val items = catalog.dramas.filter { if (class2.isNotEmpty()) it.class_id in class2 else classId == 0 || it.class_id == classId }
                val size = int("page_size", 20)
                val shown = items.drop((int("page_num", 1) - 1) * size).take(size)
                (page(items, p) { theaterBean(it, user(token)) } as Map<*, *>) + ("is_end" to (int("page_num", 1) * size >= items.size)) +
                    (if (path.startsWith("cloud/v2")) mapOf("list" to shown.map { mapOf("type" to "Theater", "theater" to tabTheater(it)) }) else emptyMap()) +
                    vipExclusive(classId, user(token))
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
            // customized for the user: the dramas they don't follow yet, most liked first
            "v1/theater/customized_for_you" -> mapOf("list" to catalog.dramas.filterNot { user(token)?.follows?.contains(it.id) == true }
                .sortedByDescending { likeNum(it) }.map { d -> mapOf("id" to d.id, "title" to d.title, "cover_url" to coverUrl(d),
                    "is_over" to d.is_over, "current_num" to d.episodes.size, "like_num_str" to "${likeNum(d)}点赞", "is_show_ai_icon" to false) })
            "v3/search" -> {
                val text = p["text"].orEmpty()
                user(token)?.searches?.add(text)
                val found = catalog.dramas.filter { text.isNotEmpty() && (text in it.title || text in it.introduction) }
                mapOf("theater" to mapOf("search_data" to found.map { searchItem(it, text, user(token)) }, "similar_data" to catalog.dramas
                    .filter { d -> d !in found && found.any { it.class_id == d.class_id } }.map { searchItem(it, text, user(token)) },
                    "recommend_data" to catalog.dramas.filterNot { it in found }.take(3).map { searchItem(it, text, user(token)) }),
                    "book" to mapOf("list" to emptyList<Any>()))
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
                // ids "1,2", or the app's id_list ["1","2"] / is_all
                val ids = if (p["is_all"] == "true") u.follows.toList() else Regex("\\d+").findAll(p["ids"] ?: p["id_list"].orEmpty()).map { it.value.toInt() }.toList()
                ids.forEach {
                    if (u.follows.remove(it)) followCounts.merge(it, -1, Int::plus)
                }
                null
            }
            "v1/theater/like" -> {
                val u = me()
                // Toggles the drama's like: the episode page sends kind 2 and the episode's id as target_id, the feeds
                // another kind and the drama's id.
                val id = if (int("kind", 0) == 2) catalog.dramas.firstOrNull { d -> d.episodes.any { it.id == int("target_id") } }?.id
                    ?: throw ApiError("not_exist", "剧集不存在") else drama(int("target_id")).id
                val like = id !in u.likes
                if (like) u.likes.add(id) else u.likes.remove(id)
                likeCounts.merge(id, if (like) 1 else -1, Int::plus)
                if (like) "点赞成功" else "已取消点赞"
            }
            "v1/theater/save", "v1/theater/watch/save" -> {
                val u = me()
                val d = drama(int("theater_parent_id"))
                val ep = d.episodes.firstOrNull { it.id == int("theater_id", -1) }
                    ?: d.episodes.firstOrNull { it.num == int("num", -1) } ?: throw ApiError("not_exist", "剧集不存在")
                // The ad unlock sends no second: num episodes from this one are unlocked for the user.
                if (path == "v1/theater/save" && p["second"] == null) {
                    u.adUnlocked.getOrPut(d.id) { LinkedHashSet() } += (ep.num until ep.num + int("num", 1)).filter { n -> d.episodes.any { it.num == n } }
                    return mapOf("unlock_theaters" to adUnlockedEpisodes(d, u))
                }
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
                // the app sends the ids as one JSON list, theater_parent_ids, and is_delete_all for everything
                if (p["is_delete_all"] == "true") u.history.clear()
                p["theater_parent_ids"].orEmpty().trim('[', ']').split(',').mapNotNull { it.trim().toIntOrNull() }.forEach { u.history.remove(it) }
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
            // The player's red packet on leaving: it pops while today's sign-in is still to take, and leads to the welfare page.
            "v1/vip/activity_pop" -> me().let { u ->
                mapOf("is_pop" to (u.lastSign != LocalDate.now()), "desc" to "今日签到可领${nextSignCoins(u)}金币",
                    "jump_url" to "dlshortplay://jiuzhou/app/welfare")
            }
            // The daily gold tip: it pops while today's sign-in is still to take; the user's answer is only reported.
            "v1/sign/theater_task_pop" -> me().let { u ->
                mapOf("is_pop" to (u.lastSign != LocalDate.now()), "coin_val" to nextSignCoins(u), "title" to "每日签到领金币",
                    "sub_title" to "连续签到奖励更多", "prize_text_prefix" to "今日可领")
            }
            "v1/sign/client/report" -> { me(); null }
            "v1/spec/records" -> me().let { u -> page(u.coinRecords.reversed(), mapOf("page_num" to p["p"].orEmpty(), "page_size" to p["n"].orEmpty())) { it } }
            "v1/cash/flow" -> me().let { u ->
                val after = u.cashRecords.indexOfFirst { it["id"] == int("last_id", 0) } + 1
                val list = u.cashRecords.drop(after).take(int("limit", 20))
                mapOf("list" to list, "last_id" to (list.lastOrNull()?.get("id") ?: 0))
            }
            "v1/vip/info" -> vipStatus(me())
            // The gift box pops once for each non-VIP, while one is put up.
            "v2/vip/box" -> me().let { u ->
                val box = vipBox?.takeIf { !isVip(u) && !u.vipBoxShown }
                if (box != null) u.vipBoxShown = true
                mapOf("need_popup" to (box != null), "image_url" to box?.get("image_url").orEmpty(), "jump_url" to box?.get("jump_url").orEmpty())
            }
            "v1/vip/goods/list" -> mapOf("items" to (if (p["request_source"] in setOf("pay", "pop_kb")) catalog.kb_goods else catalog.vip_goods).map {
                mapOf("product_id" to it.id, "product_name" to it.productName, "price" to it.price, "pay_way" to "all") +
                    (if (it.coins > 0) mapOf("virtual_num" to it.coins) else emptyMap()) })
            "v1/vip/pay", "v1/vip/sign_pay" -> {
                val u = me()
                val goods = (catalog.vip_goods + catalog.kb_goods).firstOrNull { it.id == p["product_id"] } ?: throw ApiError("not_exist", "商品不存在")
                val order = Order("o" + UUID.randomUUID().toString().take(12), goods.id, goods.price, payWay = int("pay_way", 2), sign = path == "v1/vip/sign_pay")
                u.orders[order.id] = order
                mapOf("order_id" to order.id, "amount" to order.amount, "product_name" to goods.productName,
                    "pay_way" to int("pay_way", 2), "ali_pay_param" to "out_trade_no=${order.id}&total_amount=${order.amount}",
                    "wx_pay_param" to if (int("pay_way", 2) != 1) null else mapOf("appid" to "wx_app", "partnerid" to "backend",
                        "prepayid" to "wx${order.id}", "noncestr" to order.id, "timestamp" to (System.currentTimeMillis() / 1000).toString(),
                        "package_value" to "Sign=WXPay", "sign" to order.id, "order_id" to order.id))
            }
            "v1/vip/order/buy_status" -> {
                val order = me().orders[p["order_id"]] ?: throw ApiError("not_exist", "订单不存在")
                val goods = (catalog.vip_goods + catalog.kb_goods).first { it.id == order.productId }
                mapOf("is_success" to order.paid, "product_name" to goods.productName, "amount" to order.amount)
            }
            "v2/token" -> me().let { u ->
                u.pushSwitch = if (method == "DELETE") null else int("push_switch") == 1
                u.pushToken = if (method == "DELETE") null else p["push_token"] ?: u.pushToken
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
                // the app sends the ids read as one JSON list, mids
                val mids = Regex("\\d+").findAll(p["mids"].orEmpty()).map { it.value.toInt() }.toSet()
                u.messages.replaceAll { m -> if (m["mid"] in mids) m + ("readed" to 1) else m }
                null
            }
            "user/v1/message/reddot/click" -> { me(); null }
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
            // the barrage is on unless the user turned it off; no ad refresh rules by ecpm
            "v1/config/user_config" -> mapOf("ecpm_config" to mapOf("ecpm_list" to emptyList<Any>()),
                "barrage_config" to mapOf("status" to (user(token)?.let { barrageSwitch[it.id] } ?: true)))
            // no banners are put up on the mine page
            "v1/theater/banner" -> mapOf("list" to emptyList<Any>())
            // theater
            "v1/theater_home_page_parts" -> mapOf(
                "hot_words_list" to mapOf("list" to catalog.dramas.sortedByDescending { likeNum(it) }.take(3).map { mapOf("title" to it.title) }),
                "home_page_position_list" to mapOf("list" to emptyList<Any>()))
            // welfare
            "v1/cash/bindInfo" -> me().let { u ->
                mapOf("info" to emptyList<Any>(), "bind_pay_status" to if (u.alipayAccount != null) 1 else 0,
                    "bind_pay_nick_name" to u.alipayAccount?.let { u.nickname }, "bind_pay_account" to u.alipayAccount,
                    "bind_account_status" to -1)
            }
            "v1/red_dot" -> { me(); null }
            // The Alipay sign-in's parameters; Alipay answers the app with an auth code, which names the account bound.
            "v1/cash/alipay/app/authparam" -> me().let { u -> mapOf("param" to "app_id=backend&scope=auth_user&target_id=${u.id}") }
            "v1/cash/oauth_bind" -> me().let { u ->
                // status 1 bound, 2 changed to another account, 3 the same account again
                val account = p["auth_code"]?.takeIf { it.isNotEmpty() } ?: throw ApiError("bad_param", "缺少参数 auth_code")
                val status = when (u.alipayAccount) { null -> 1; account -> 3; else -> 2 }
                u.alipayAccount = account
                mapOf("status" to status, "nickname" to u.nickname)
            }
            "v3/cash/withdrawal" -> me().let { u ->
                // A tier (stage, from 1) pays its amount at once, or a staged one its sub_stage (from 1), off the balance.
                if (u.alipayAccount == null) throw ApiError("not_bound", "请先绑定支付宝")
                val tier = catalog.withdraw_tiers.getOrNull(int("stage") - 1)?.takeIf { (it["cash_amount"] as Number).toInt() == int("amount") }
                    ?: throw ApiError("bad_param", "提现金额不正确")
                val stages = (tier["stages"] as List<*>).map { (it as Number).toInt() }
                val cents = if (stages.isEmpty()) int("amount") else stages.getOrNull(int("sub_stage", 1) - 1) ?: throw ApiError("bad_param", "提现阶段不正确")
                if (cents > u.cashCents) throw ApiError("no_balance", "余额不足")
                u.cashCents -= cents
                val id = u.cashRecords.size + 1
                u.cashRecords.add(mapOf("id" to id, "sourceType" to "提现", "time" to System.currentTimeMillis() / 1000, "type" to 2,
                    "amount" to cents / 100.0))
                mapOf("order_id" to "w${u.id}_$id")
            }
            "v2/sign/new_user/detail" -> signDetail(me())
            // the mine tab's welfare block: its header and coin entrance jump to the welfare centre's link of the remote config
            "v1/welfare/config" -> (remoteConfig["welfare"]!!["kb_welfare_config"]!!["link_url"]).let { link ->
                mapOf("coin_access_config" to mapOf("top_route_url" to link, "bottom_route_url" to link))
            }
            "v1/welfare/pop", "v1/welfare/pop_v2" -> me().let { u ->
                // The today-task sheet: the account's coins and cash, today's coins, and the sign-in task.
                val today = LocalDate.now()
                val signed = u.lastSign == today
                val streak = if (signed || u.lastSign == today.minusDays(1)) u.signDays else 0
                val signCoin = catalog.sign_in_coins[if (signed) streak - 1 else streak % catalog.sign_in_coins.size]
                mapOf("coin" to u.coins, "money" to u.cashCents / 100.0, "is_new_user" to false,
                    "today_total_coin" to u.coinRecords.filter { (it["created_time"] as String).startsWith(today.toString()) }
                        .sumOf { it["species"] as Int },
                    "tasks" to listOf(mapOf("action" to 1, "coin" to signCoin, "title" to "每日签到", "status" to if (signed) 3 else 0)),
                    "is_cash" to false, "is_piggy_bank_show" to false)
            }
            "v1/pay/suning_bank_list" -> mapOf("banks" to catalog.banks)
            "v1/vip/bankcard/card_list" -> mapOf("list" to me().bankCards)
            "v1/vip/bankcard/cardless_bind", "v1/vip/bankcard/cardless_bind_pay", "v1/vip/bankcard/cardless_sign_pay" -> me().let { u ->
                // No card number is sent: the card is signed on the bank's page (outside), here at once; with goods, the
                // order to pay by it is made too, and stays unpaid (only tests set paid).
                val bank = catalog.banks.firstOrNull { it["code"] == p["bank_code"] } ?: throw ApiError("not_exist", "不支持该银行")
                val goods = p["product_id"]?.let { id -> (catalog.vip_goods + catalog.kb_goods).firstOrNull { it.id == id } ?: throw ApiError("not_exist", "商品不存在") }
                val id = (u.bankCards.maxOfOrNull { (it["id"] as Number).toInt() } ?: 0) + 1
                u.bankCards.add(mutableMapOf("id" to id, "bank_code" to bank["code"]!!, "bank_name" to bank["name"]!!,
                    "card_no_last" to String.format("%04d", id), "bank_icon" to bank["icon"]!!, "card_type" to int("bank_card_type", 1),
                    "is_default" to u.bankCards.isEmpty()))
                val order = goods?.let { Order("o" + UUID.randomUUID().toString().take(12), it.id, it.price, payWay = 7, sign = path.endsWith("sign_pay")) }
                order?.let { u.orders[it.id] = it }
                val msgId = UUID.randomUUID().toString()
                cardBinds[msgId] = u.id
                val signed = "${url}bankcard/signed?msg_id=$msgId"
                mapOf("msg_id" to msgId, "order_id" to (order?.id ?: ""), "bank_card_id" to id.toString(), "open_url" to signed, "return_url" to signed)
            }
            "bankcard/signed" -> "已签约"
            "v1/vip/bankcard/bind_state" -> if (cardBinds[p["msg_id"]] == me().id) 1 else 0
            "v1/vip/bankcard/set_default" -> me().let { u ->
                val id = int("id")
                if (u.bankCards.none { it["id"] == id }) throw ApiError("not_exist", "银行卡不存在")
                u.bankCards.forEach { it["is_default"] = it["id"] == id }
                null
            }
            "v1/vip/bankcard/unbind" -> me().let { u ->
                val id = int("id")
                if (!u.bankCards.removeIf { it["id"] == id }) throw ApiError("not_exist", "银行卡不存在")
                null
            }
            "v1/vip/bankcard/pay" -> me().let { u ->
                // The card's charge is outside: the pay password is checked here, the order stays unpaid (only tests set paid).
                val order = u.orders[p["order_id"]] ?: throw ApiError("not_exist", "订单不存在")
                val ok = u.payPassword != null && u.payPassword == p["password"]
                mapOf("order_id" to order.id, "success" to ok, "err_msg" to if (ok) "" else "支付密码错误")
            }
            "v1/sign/is_sign" -> mapOf("is_sign" to (me().lastSign == LocalDate.now()))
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
            // vip-pay
            "v1/vip/rules" -> catalog.vip_rules.map { mapOf("title" to it["title"], "link_url" to url + it["path"]) }
            "v1/vip/benefits" -> catalog.vip_benefits.mapIndexed { i, b ->
                mapOf("title" to b["title"], "desc" to b["desc"], "image" to "${url}benefit/${i + 1}.png") }
                .let { mapOf("info" to it, "detail_info" to it) }
            "v1/vip/tickets" -> me().let { u ->
                // type 3: the free coins the user earned; else the coin packs the user paid for.
                val rows = if (p["type"] == "3") u.coinRecords.reversed().map {
                    mapOf("title" to it["name"], "date" to it["created_time"], "tickets" to "+${it["species"]}", "tickets_info" to "K币")
                } else u.orders.values.filter { o -> o.paid && catalog.kb_goods.any { it.id == o.productId } }.reversed().map { o ->
                    val goods = catalog.kb_goods.first { it.id == o.productId }
                    mapOf("id" to u.orders.keys.indexOf(o.id) + 1, "title" to goods.productName, "date" to o.time,
                        "tickets" to "+${goods.coins}", "tickets_info" to "¥${o.amount}")
                }
                val n = int("n", 10)
                mapOf("data" to rows.drop((int("p", 1) - 1) * n).take(n), "total" to rows.size)
            }
            // No endpoint here spends coins, so there is nothing to list yet.
            "v1/vip/tickets_records" -> me().let { mapOf("data" to emptyList<Any>(), "total" to 0) }
            "v1/vip/order/list" -> me().let { u ->
                // The paid VIP orders, newest first, after the cursor last_id (an order's place).
                val paid = u.orders.values.filter { o -> o.paid && catalog.vip_goods.any { it.id == o.productId } }.reversed()
                val after = int("last_id", 0)
                val rows = paid.filter { after == 0 || u.orders.keys.indexOf(it.id) + 1 < after }.take(int("page_size", 10))
                mapOf("last_id" to (rows.lastOrNull()?.let { u.orders.keys.indexOf(it.id) + 1 } ?: 0), "page" to int("page", 1),
                    "list" to rows.map { o ->
                        val goods = catalog.vip_goods.first { it.id == o.productId }
                        mapOf("product_name" to goods.productName, "pay_way" to if (o.payWay == 1) "微信" else "支付宝",
                            "pay_time" to o.created, "valid_start_time" to o.created, "valid_end_time" to o.created + goods.days * 86400L)
                    })
            }
            "v1/vip/order/wait_pay" -> me().let { u ->
                // The user's last VIP order that is still unpaid, if any.
                val o = u.orders.values.lastOrNull { o -> !o.paid && catalog.vip_goods.any { it.id == o.productId } }
                val goods = o?.let { order -> catalog.vip_goods.first { it.id == order.productId } }
                if (o == null || goods == null) mapOf("has_order" to false) else mapOf("has_order" to true, "order_detail" to mapOf(
                    "product_name" to goods.productName, "amount" to goods.price.toBigDecimal().movePointRight(2).toInt(),
                    "pay_type" to o.payWay, "order_id" to o.id, "goods_item" to mapOf("product_id" to goods.id,
                        "product_name" to goods.productName, "price" to goods.price, "pay_way" to "all")))
            }
            "v1/vip/order/cancel" -> me().let { u ->
                // the order asked for, else the unpaid VIP order that v1/vip/order/wait_pay offers
                val o = u.orders[p["order_id"]] ?: u.orders.values.lastOrNull { o -> !o.paid && catalog.vip_goods.any { it.id == o.productId } }
                if (o == null || o.paid) throw ApiError("not_exist", "订单不存在")
                u.orders.remove(o.id)
                null
            }
            // collection: a collection (drama set) is a class of the catalog with its dramas
            "v1/theater_parent_set/user_detail" -> {
                val id = int("id")
                val cls = catalog.classes.firstOrNull { (it["id"] as Number).toInt() == id } ?: throw ApiError("not_exist", "合集不存在")
                mapOf("id" to id, "title" to cls["class_name"], "is_set_collect" to if (user(token)?.setFollows?.contains(id) == true) 1 else 0,
                    "list" to catalog.dramas.filter { it.class_id == id }.map { d -> mapOf("id" to d.id, "title" to d.title,
                        "cover_url" to coverUrl(d), "introduction" to d.introduction, "is_over" to d.is_over, "total" to d.episodes.size,
                        "current_num" to d.episodes.size, "is_show_ai_icon" to false) })
            }
            // the sets the user follows, last followed first
            "v1/theater_parent_set/user_list" -> me().setFollows.reversed().mapNotNull { id ->
                catalog.classes.firstOrNull { (it["id"] as Number).toInt() == id } }.map { c ->
                val dramas = catalog.dramas.filter { it.class_id == (c["id"] as Number).toInt() }
                mapOf("id" to c["id"], "title" to "${c["class_name"]}合集", "cover_url" to dramas.firstOrNull()?.let { coverUrl(it) },
                    "total" to dramas.size, "is_over" to 1, "is_show_ai_icon" to false) }
            "v1/theater_parent_set/detail" -> {
                val id = int("id")
                val cls = catalog.classes.firstOrNull { (it["id"] as Number).toInt() == id } ?: throw ApiError("not_exist", "合集不存在")
                val dramas = catalog.dramas.filter { it.class_id == id }
                val from = dramas.indexOfFirst { it.id == int("theater_parent_id", 0) }.coerceAtLeast(0)
                mapOf("title" to "${cls["class_name"]}合集", "list" to dramas.drop(from).map { feedItem(it, user(token)) }, "is_set_collect" to if (user(token)?.setFollows?.contains(id) == true) 1 else 0,
                    "is_end" to true, "earliest_expiry_time" to System.currentTimeMillis() / 1000 + 3600, "next_id" to 0)
            }
            "v1/theater_parent_set/doing_look" -> {
                val id = int("target_id")
                catalog.classes.firstOrNull { (it["id"] as Number).toInt() == id } ?: throw ApiError("not_exist", "合集不存在")
                if (int("category") == 1) me().setFollows.add(id) else me().setFollows.remove(id)
                null
            }
            // system
            "cloud/v1/kb/records" -> me().let { u ->
                val all = u.autoBuy.entries.reversed()
                val size = int("page_size", 20)
                mapOf("total_num" to all.size, "records" to all.drop((int("page_num", 1) - 1) * size).take(size).map { (id, on) ->
                    mapOf("status" to if (on) 1 else 2, "theater_parent_id" to id, "theater_parent" to mapOf("title" to drama(id).title)) })
            }
            // An episode bought with coins: the free coins are spent first, then the bought ones.
            "cloud/v1/kb/consume" -> me().let { u ->
                val d = drama(int("theater_parent_id"))
                val ep = d.episodes.firstOrNull { it.id == int("theater_id") } ?: throw ApiError("not_exist", "剧集不存在")
                val nums = (ep.num until ep.num + int("num", 1)).filter { n -> d.episodes.any { it.num == n } }
                val have = u.adUnlocked.getOrPut(d.id) { LinkedHashSet() }
                if (isVip(u) || ep.num <= d.free_episodes || have.containsAll(nums)) throw ApiError("unlocked", "已经解锁，请勿重复操作")
                val cost = d.kb_unlock_cost * nums.size
                if (u.coins + chargeKb(u) < cost) throw ApiError("kb_not_enough", "K币不足")
                val free = minOf(u.coins, cost)
                u.coins -= free
                u.kbSpent += cost - free
                have += nums
                mapOf("theater_parent_id" to d.id, "unlock_theaters" to d.episodes.filter { it.num in nums }.map { mapOf("theater_id" to it.id, "num" to it.num) },
                    "account_info" to mapOf("user_id" to u.id, "charge_kb" to chargeKb(u), "free_kb" to u.coins))
            }
            "cloud/v1/kb/record" -> { me().autoBuy[drama(int("theater_parent_id")).id] = int("auto_consume") == 1; null }
            "cloud/v1/desktop/theater/recommend" -> mapOf("list" to catalog.dramas.filter { d -> user(token)?.history?.containsKey(d.id) != true }
                .take(4).map { mapOf("id" to it.id, "title" to it.title, "cover_url" to coverUrl(it)) })
            // ui-common
            "v1/basic_mode/theater_parent/list" -> page(catalog.dramas, p) { d ->
                mapOf("theater_parent_id" to d.id, "cover_url" to coverUrl(d), "title" to d.title,
                    "introduction" to d.introduction, "is_over" to d.is_over, "total" to d.episodes.size) }
            "v1/theater_parent/hot" -> {
                val id = int("theater_parent_id")
                (page(catalog.dramas.filter { it.id != id }, p) { detail(it, user(token)) } as Map<*, *>) +
                    mapOf("remaining_exit_intent_popup_times" to (1 - (user(token)?.exitPopupsShown ?: 0)).coerceAtLeast(0))
            }
            "v1/theater_parent/hot/report" -> { if (int("report_type") == 1) me().exitPopupsShown++; null }
            "v1/theater/mark" -> { drama(int("theater_parent_id")); me().scores[int("theater_parent_id")] = int("score"); "" }
            "v1/theater/get_mark" -> { drama(int("theater_parent_id")); mapOf("score" to (user(token)?.scores?.get(int("theater_parent_id")) ?: 0)) }
            // the ranking lists: 1 = most followed, 2 = most liked; each class is a second-level tab
            "cloud/v1/first_level_ranking/list" -> mapOf("rank_rule_desc" to "按追剧人数和点赞数排行", "list" to firstLevelRankings())
            "cloud/v1/first_level_ranking/detail" -> {
                val second = int("second_id", 0)
                val ranked = catalog.dramas.filter { second == 0 || it.class_id == second }
                    .sortedByDescending { if (int("id") == 2) likeNum(it) else collectNum(it) }
                mapOf("list" to ranked.mapIndexed { i, d -> mapOf("id" to d.id, "title" to d.title, "cover_url" to coverUrl(d),
                    "descrip" to d.introduction, "theme" to listOf(className(d)), "left_desc" to "NO.${i + 1}",
                    "right_desc" to if (int("id") == 2) "${likeNum(d)}赞" else "${collectNum(d)}人追") })
            }
            // find-search
            "v1/find_tab/list" -> mapOf("list" to listOf("FIND_TAB_PREFER_THEATER" to "精选", "FIND_TAB_HOT_PLAY" to "热播",
                "FIND_TAB_AI_THEATER" to "AI剧场", "FIND_TAB_SQUARE" to "广场", "FIND_TAB_RANKING" to "排行榜", "FIND_TAB_BOOK" to "小说").mapIndexed { i, (tab, title) -> mapOf("id" to i + 1, "tab" to tab, "title" to title,
                "red_dot" to false) }, "default_select_id" to 1)
            "v3/search/suggest" -> {
                val text = p["text"].orEmpty()
                mapOf("list" to catalog.dramas.filter { text.isNotEmpty() && text in it.title }.map { mapOf("id" to it.id,
                    "type" to "theater", "type_text" to className(it), "title" to it.title, "theater_parent_search_data" to searchItem(it, text, user(token))) })
            }
            "v1/theater/hot_words" -> mapOf("list" to catalog.dramas.sortedByDescending { likeNum(it) }.take(6).map {
                mapOf("title" to it.title, "theater_parent_search_data" to searchItem(it, it.title, user(token))) })
            "v1/rank/list" -> mapOf("list" to listOf(1 to "热播榜", 2 to "追剧榜").map { (id, name) ->
                mapOf("id" to id, "name" to name, "theater_parent_info" to catalog.dramas
                    .sortedByDescending { if (id == 1) likeNum(it) else collectNum(it) }.take(10).map { d ->
                        mapOf("theater_parent_id" to d.id, "title" to d.title, "cover_url" to coverUrl(d), "num_desc" to if (id == 1) "${likeNum(d)}点赞" else "${collectNum(d)}人在追",
                            "class_two" to listOf(mapOf("id" to d.class_id, "class_name" to className(d)))) }) })
            "v1/recommend_ranking/list" -> mapOf("rank_rule_desc" to "热播榜按点赞数、追剧榜按追剧人数排名", "list" to listOf(1 to "热播榜", 2 to "追剧榜").map { (id, name) ->
                mapOf("id" to id, "name" to name, "is_default_selection" to (id == 1), "kind" to id, "kind_type" to 1,
                    "rule_detail_desc" to if (id == 1) "按点赞数排名" else "按追剧人数排名",
                    "general_class" to catalog.classes.map { c -> mapOf("second_id" to (c["id"] as Number).toInt(), "second_name" to c["class_name"],
                        "is_default_selection" to false) }) })
            "v1/recommend_ranking/detail" -> {
                val id = int("id")
                val classId = int("second_id", 0)
                mapOf("list" to catalog.dramas.filter { classId == 0 || it.class_id == classId }
                    .sortedByDescending { if (id == 1) likeNum(it) else collectNum(it) }.map { d ->
                        mapOf("id" to d.id, "title" to d.title, "cover_url" to coverUrl(d), "descrip" to d.introduction,
                            "theme" to listOf(className(d)), "left_desc" to "${d.episodes.size}集",
                            "right_desc" to if (id == 1) "${likeNum(d)}点赞" else "${collectNum(d)}人在追") })
            }
            "v1/theater/real_time_hot_list" -> mapOf("u_time" to System.currentTimeMillis(), "list" to catalog.dramas
                .sortedByDescending { likeNum(it) }.map { d -> (feedItem(d, user(token)) as Map<*, *>) + mapOf("num_desc" to "${likeNum(d)}热度",
                    "class_two" to listOf(mapOf("id" to d.class_id, "class_name" to className(d)))) })
            "v1/theater_parent_set/list" -> page(catalog.classes, p) { c -> mapOf("id" to (c["id"] as Number).toInt(),
                "title" to "${c["class_name"]}合集", "list" to catalog.dramas.filter { it.class_id == (c["id"] as Number).toInt() }.map { d ->
                    mapOf("id" to d.id, "title" to d.title, "cover_url" to coverUrl(d), "is_over" to d.is_over,
                        "theater_parent_total" to d.episodes.size) }) }.let { it as Map<*, *> }.let { m ->
                mapOf("list" to m["list"], "is_end" to (int("page_num", 1) * int("page_size", 20) >= catalog.classes.size)) }
            // home-feed
            "theater/parent/list" -> {
                val classId = int("class2_id", 0)
                page(catalog.dramas.filter { classId == 0 || it.class_id == classId }, p) { d -> mapOf("id" to d.id, "title" to d.title,
                    "total" to "${d.episodes.size}", "cover_url" to coverUrl(d), "is_over" to d.is_over, "current_num" to d.episodes.size,
                    "introduction" to d.introduction) }
            }
            "search/hot" -> mapOf("list" to catalog.dramas.sortedByDescending { likeNum(it) }.map { d -> mapOf("id" to d.id,
                "title" to d.title, "cover_url" to coverUrl(d), "is_over" to d.is_over, "like_num" to likeNum(d),
                "class_two" to listOf(mapOf("id" to d.class_id, "class_name" to className(d)))) })
            "search/history" -> mapOf("list" to (user(token)?.searches?.reversed()?.distinct() ?: emptyList()).map { mapOf("search_str" to it) })
            // collection
            "cloud/v1/theater/collect/book_list" -> { me(); mapOf("list" to emptyList<Any>()) } // the user's collected books: the catalogue holds no books
            // shortvideo
            "pop/v1/get_pop_win" -> popWindows[int("position")]
            "pop/v1/get/rewarded_ad_popup" -> mapOf("max_reward_duration" to rewardedAdPopupSeconds, "visible" to (rewardedAdPopupSeconds > 0))
            // system
            "v1/app/check_version", "v2/app/version" -> releases.lastOrNull { newerVersion(it.version, p["app_version"]) }?.let { r ->
                mapOf("id" to r.id, "title" to r.title, "desc" to r.desc, "force" to r.force,
                    "show" to (r.force || user(token)?.rejectedVersions?.contains(r.id) != true), "download" to r.download)
            } ?: mapOf("id" to 0, "title" to "", "desc" to "", "force" to false, "show" to false, "download" to "")
            "v1/app/reject_version" -> { user(token)?.rejectedVersions?.add(int("id")); null }
            "v2/cash/config/info" -> me().let { u ->
                // A tier can be picked once the balance covers it (its first stage, for a staged one); the
                // first stage is open, the later ones wait behind an ad.
                var recommended = false
                mapOf("alipay" to catalog.withdraw_tiers.mapIndexed { i, t ->
                    val amount = (t["cash_amount"] as Number).toInt()
                    val stages = (t["stages"] as List<*>).map { (it as Number).toInt() }
                    val can = u.cashCents >= (stages.firstOrNull() ?: amount)
                    val recommend = can && !recommended
                    if (recommend) recommended = true
                    mapOf("stage" to i + 1, "cash_amount" to amount, "desc" to if (stages.isEmpty()) null else "分${stages.size}次到账",
                        "selected_text" to if (can) null else "余额不足", "can_select" to can, "is_recommend" to if (recommend) 1 else 0,
                        "is_show_ad" to false, "sub_stage" to stages.mapIndexed { k, s ->
                            mapOf("stage" to k + 1, "cash_amount" to s, "desc" to "第${k + 1}次",
                                "state" to if (k > 0) 2 else if (u.cashCents >= s) 1 else 0,
                                "selected_text" to if (k > 0) "完成上一次提现后解锁" else null, "is_show_ad" to (k > 0))
                        })
                }, "weixin" to emptyList<Any>(), "rules" to catalog.withdraw_rules)
            }
            "v1/basic_mode/theater_parent/detail" -> detail(drama(int("theater_parent_id")), user(token))
            "barrage/v1/get_info" -> mapOf("items" to (barrages[int("theater_id")] ?: emptyList<Any>()))
            "barrage/v1/save_switch" -> { barrageSwitch[me().id] = p["status"] == "true"; "ok" }
            "barrage/v2/report_audit" -> me().let {
                barrages.getOrPut(int("theater_id")) { java.util.Collections.synchronizedList(ArrayList()) }.add(mapOf(
                    "content" to p["content"].orEmpty(), "offset_mill_seconds" to (p["offset_milli_seconds"]?.toLongOrNull() ?: 0L)))
                mapOf("is_show" to false, "is_completed" to false, "show_wechat_icon" to false)
            }
            "v1/feedback/tags" -> mapOf("list" to catalog.feedback_tags)
            "v1/user_feedback" -> {
                val tag = int("feedback_tag")
                if (catalog.feedback_tags.none { (it["id"] as Number).toInt() == tag }) throw ApiError("bad_param", "投诉类型不正确")
                feedbacks.add(mapOf("user" to user(token)?.id, "theater_parent_id" to int("theater_parent_id"), "current_num" to int("current_num", 0),
                    "feedback_tag" to tag, "feedback_content" to p["feedback_content"], "barrage_content" to p["barrage_content"]))
                mapOf("id" to feedbacks.size)
            }
            // vip-pay (continue pay, auto-renewal)
            "v1/vip/order/wait_pay_detail" -> me().let { u ->
                // The user's last VIP order that is still unpaid (the one v1/vip/order/wait_pay offers).
                val o = u.orders.values.lastOrNull { o -> !o.paid && catalog.vip_goods.any { it.id == o.productId } } ?: throw ApiError("not_exist", "订单不存在")
                val goods = catalog.vip_goods.first { it.id == o.productId }
                mapOf("account" to (u.mobile ?: u.nickname), "order_time" to o.created, "product_name" to goods.productName,
                    "has_tag" to false, "tag_url" to "", "price" to goods.price, "market_price" to goods.price,
                    "desc" to "${goods.days}天会员", "pay_type" to o.payWay, "amount_saved" to "", // sold at its market price: nothing saved
                    // a bank-card order (pay type 7) pays with the user's default card
                    "bank_card_info" to if (o.payWay == 7) u.bankCards.firstOrNull { it["is_default"] == true } else null)
            }
            "v1/vip/pay_continue" -> me().let { u ->
                // Pays the waiting order again, the way it was ordered.
                val o = u.orders.values.lastOrNull { o -> !o.paid && catalog.vip_goods.any { it.id == o.productId } } ?: throw ApiError("not_exist", "订单不存在")
                payAnswer(o, catalog.vip_goods.first { it.id == o.productId }.productName)
            }
            "v1/vip/renew_detail" -> me().let { u ->
                // The auto-renewal of the user's last paid signed order; status "0" when there is none or it was cancelled.
                val o = u.orders.values.lastOrNull { it.paid && it.sign }
                val goods = o?.let { order -> catalog.vip_goods.first { it.id == order.productId } }
                val price = o?.renewPrice ?: o?.amount
                mapOf("renew_status" to if (o?.renewing == true) 1 else 0, "name" to goods?.productName, "status" to if (o?.renewing == true) "1" else "0",
                    "date" to o?.time, "amount" to price, "pay_type" to o?.payWay?.toString(), "product_id" to o?.productId,
                    "product_status" to if (o?.renewing == true) 1 else 4,
                    "next_pay_time" to java.time.LocalDate.now().plusDays(((u.vipUntil - System.currentTimeMillis()) / 86400000).coerceAtLeast(0)).toString(),
                    "price" to (price?.toBigDecimal()?.movePointRight(2)?.toLong() ?: 0L),
                    // The keep-offer (next renewal at half price) is made while the renewal runs and the offer was not taken.
                    "cancel_pop_status" to (o?.renewing == true && o.renewPrice == null),
                    "pop_content" to o?.takeIf { it.renewPrice == null }?.let { renewOffer(it, goods!!.productName) })
            }
            "v1/vip/renew_cancel" -> { me().orders.values.filter { it.paid && it.sign }.forEach { it.renewing = false }; null }
            "v1/vip/retain_good" -> me().let { u ->
                val o = u.orders.values.lastOrNull { it.paid && it.sign && it.renewing && it.productId == p["product_id"] } ?: throw ApiError("not_exist", "没有可保留的续费")
                o.renewPrice = renewOffer(o, "")["real_price"]
                "ok"
            }
            // theater
            "theater/hot" -> (page(catalog.dramas.sortedByDescending { likeNum(it) }, p) { d -> mapOf("id" to d.id, "title" to d.title,
                "cover_url" to coverUrl(d), "total" to d.episodes.size, "is_over" to d.is_over, "tags" to emptyList<Any>()) } as Map<*, *>) +
                ("is_end" to (int("page_num", 1) * int("page_size", 20) >= catalog.dramas.size))
            "class/list" -> mapOf("list" to catalog.classes.filter { it["show_type"] != "Bookstore" }.map { mapOf("id" to (it["id"] as Number).toInt(), "class_name" to it["class_name"]) })
            // vip-pay (SB)
            "v1/vip/persuade_stay_pop", "v1/vip/persuade_stay_pop_new", "v1/vip/destination_stay_pop" -> me().let { u ->
                // Keeps a non-VIP who leaves paying: the goods of the user's unpaid order (else the first goods) on
                // leaving the last page, the unpaid order's goods on leaving the pay page (else the plain dialog).
                val unpaid = u.orders.values.lastOrNull { o -> !o.paid && catalog.vip_goods.any { it.id == o.productId } }
                val goods = catalog.vip_goods.firstOrNull { it.id == unpaid?.productId }
                    ?: catalog.vip_goods.first().takeIf { path == "v1/vip/destination_stay_pop" }
                // The player asks again after each offer it showed (index: 0 its VIP dialog, 1 the first offer): the next
                // one, two at most, and only for an unpaid order's goods (else it goes on to its ad).
                val player = path == "v1/vip/persuade_stay_pop_new"
                val index = if (player) int("index", 0) + 1 else int("index", 1)
                mapOf("is_pop" to (!isVip(u) && (!player || goods != null && index <= 2)), "type" to if (goods != null) 2 else 1, "index" to index, "selected" to false,
                    "title" to goods?.let { "${it.productName}只要${it.price}元" }, "highlight_title" to goods?.price,
                    "contents" to emptyList<String>(), "goods_intro" to goods?.let { "${it.days}天畅看全部剧集" },
                    "item" to goods?.let { mapOf("product_id" to it.id, "product_name" to it.productName, "price" to it.price,
                        "market_price" to it.price, "pay_way" to "all") })
            }
            "v1/vip/coupons/trigger" -> me().let { u ->
                // The first coupon of the catalog offered at this moment (prompt_timing) that the user has not taken.
                val c = catalog.vip_coupons.firstOrNull { c -> !isVip(u) && (c["prompt_timing"] as Number).toInt() == int("prompt_timing", 0) &&
                    (c["id"] as Number).toInt() !in u.coupons }
                c?.let { mapOf("coupon_id" to (it["id"] as Number).toInt(), "coupon_name" to it["name"],
                    "discount_amount" to (it["discount"] as Number).toInt(), "usage_rules" to it["rules"], "get_countdown" to 0,
                    "title" to "", "hit_product_id_list" to it["products"]) }
            }
            "v1/vip/coupons/receive" -> me().let { u ->
                val c = catalog.vip_coupons.firstOrNull { (it["id"] as Number).toInt() == int("coupon_id") } ?: throw ApiError("not_exist", "优惠券不存在")
                val id = (c["id"] as Number).toInt()
                val fresh = id !in u.coupons
                if (fresh) u.coupons[id] = System.currentTimeMillis() + (c["valid_days"] as Number).toLong() * 86400_000L
                mapOf("success" to fresh, "error_code" to if (fresh) "" else "repeat")
            }
            "v1/vip/coupons/list" -> me().let { u ->
                // The user's coupons still valid: available for the goods asked for, the rest unavailable.
                val rows = u.coupons.filter { it.value > System.currentTimeMillis() }.map { (id, until) ->
                    val c = catalog.vip_coupons.first { (it["id"] as Number).toInt() == id }
                    val date = java.time.Instant.ofEpochMilli(until).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString()
                    Triple(c, mapOf("id" to id, "coupon_id" to id, "coupon_name" to c["name"], "discount_amount" to (c["discount"] as Number).toInt(),
                        "expired_time_date" to date, "use_status" to 0), (c["products"] as List<*>).contains(p["product_id"]))
                }
                mapOf("available_coupons" to rows.filter { it.third }.map { it.second }, "unavailable_coupons" to rows.filter { !it.third }.map { it.second })
            }
            "v1/vip/coupons/apply" -> me().let { u ->
                val goods = catalog.vip_goods.firstOrNull { it.id == p["product_id"] } ?: throw ApiError("not_exist", "商品不存在")
                val id = int("user_coupon_id", 0)
                val c = catalog.vip_coupons.firstOrNull { (it["id"] as Number).toInt() == id && id in u.coupons && (it["products"] as List<*>).contains(goods.id) }
                val cents = goods.price.toBigDecimal().movePointRight(2).toInt() - (c?.get("discount") as? Number ?: 0).toInt()
                mapOf("id" to id, "is_valid" to (c != null), "invalid_reason" to if (c != null) "" else "该券不可用于此商品",
                    "final_price" to cents, "price" to cents.toBigDecimal().movePointLeft(2).toPlainString())
            }
            "v1/vip_present/check_and_info" -> me().let { u ->
                // The new user's gift: the first goods' VIP days, offered until taken and never to a VIP.
                val goods = catalog.vip_goods.first()
                mapOf("title" to "新人专享 送你${goods.productName}", "vip_count" to goods.days,
                    "check_result" to if (!isVip(u) && !u.vipGiftReceived) 1 else 0)
            }
            "v1/vip_present/receive_vip" -> me().let { u ->
                // receivable 0 received, 1 taken before, 2 not for this user (a VIP); expiry: the VIP days left (the success dialog's remainder).
                val status = if (u.vipGiftReceived) 1 else if (isVip(u)) 2 else 0
                if (status == 0) {
                    u.vipGiftReceived = true
                    u.vipUntil = maxOf(u.vipUntil, System.currentTimeMillis()) + catalog.vip_goods.first().days * 86400_000L
                }
                mapOf("receivable" to status, "expiry" to ((u.vipUntil - System.currentTimeMillis() + 86399_999L) / 86400_000L).toInt().coerceAtLeast(0))
            }
            // mine-settings
            "v1/bank/password/verify_code" -> me().let { u ->
                // The code sent to the mobile number lets the user set the pay password.
                val ok = u.mobile != null && p["mobile"] == u.mobile && smsCodes[u.mobile!!] == p["code"]
                if (ok) smsCodes.remove(u.mobile!!)
                mapOf("success" to ok, "toast_msg" to if (ok) "" else "验证码错误")
            }
            "v1/bank/password/set" -> { me().payPassword = p["password"] ?: throw ApiError("bad_param", "缺少参数 password"); mapOf("success" to true) }
            "v1/bank/password/verify" -> me().let { u ->
                val ok = u.payPassword != null && u.payPassword == p["password"]
                mapOf("success" to ok, "toast_msg" to if (ok) "" else "支付密码错误")
            }
            "v1/bank/password/reset" -> { me().payPassword = p["new_password"] ?: throw ApiError("bad_param", "缺少参数 new_password"); mapOf("success" to true) }
            // the interests to pick are the catalog's classes; the alert offers them until the user picked some
            "v1/user_perference/list", "v1/user_perference/alert" -> {
                val u = user(token)
                if (path.endsWith("alert") && u?.interests?.isNotEmpty() == true) mapOf("list" to emptyList<Any>())
                else mapOf("list" to catalog.classes.map { c -> (c["id"] as Number).toInt().toString().let { id ->
                    mapOf("id" to id, "name" to c["class_name"], "selected" to (u != null && id in u.interests)) } })
            }
            "v1/user_perference/save" -> me().let { u ->
                val ids = p["choose_ids"]?.let { JsonParser.parseString(it).asJsonArray.map { e -> e.asString } }.orEmpty()
                u.interests.clear(); u.interests.addAll(ids)
                null
            }
            "v1/user_preference/pop_report" -> null
            // log: a batch of the app's events
            "receive" -> { JsonParser.parseString(p["batch"] ?: "[]").asJsonArray.forEach { events.add(it.asJsonObject) }; null }
            // start: experiments, ad placements and home bubbles the app asks for on start; this server runs none
            "abtest/v2/get_exp_group" -> mapOf("groups" to HashMap(expGroups))
            "v1/ad/config" -> mapOf("list" to catalog.ad_placements, "adConfigSwitch" to adSwitches,
                "adEcpmConfigList" to listOfNotNull(detailDrawRule?.let { mapOf("low" to -1, "draw_config" to it) }))
            "cloud/v3/home_page_position/list" -> mapOf("list" to emptyList<Any>())
            else -> throw ApiError("not_found", "no endpoint $method /$path")
        }
    }

    /** The pay channel's notice that [u]'s order [orderId] is paid: only a test's own call sends it. The order counts as
     *  paid, and VIP goods add their days to the user's VIP (coin goods count through the paid coin orders). */
    fun markPaid(u: UserState, orderId: String) {
        val o = u.orders[orderId] ?: return
        if (o.paid) return
        o.paid = true
        catalog.vip_goods.firstOrNull { it.id == o.productId }?.let {
            u.vipUntil = maxOf(u.vipUntil, System.currentTimeMillis()) + it.days * 86400_000L
        }
    }

    /** The pay parameters of [o] as v1/vip/pay answers them. */
    private fun payAnswer(o: Order, productName: String) = mapOf("order_id" to o.id, "amount" to o.amount, "product_name" to productName,
        "pay_way" to o.payWay, "ali_pay_param" to "out_trade_no=${o.id}&total_amount=${o.amount}",
        "wx_pay_param" to if (o.payWay != 1) null else mapOf("appid" to "wx_app", "partnerid" to "backend", "prepayid" to "wx${o.id}",
            "noncestr" to o.id, "timestamp" to (System.currentTimeMillis() / 1000).toString(), "package_value" to "Sign=WXPay",
            "sign" to o.id, "order_id" to o.id))

    /** The keep-offer for a renewal being cancelled: the next renewal of [o] at half its price. */
    private fun renewOffer(o: Order, productName: String): Map<String, String> {
        val half = o.amount.toBigDecimal().divide(java.math.BigDecimal(2)).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
        return mapOf("title" to "确定要取消自动续费吗？", "black_title" to "下期续费立省${o.amount.toBigDecimal().subtract(half.toBigDecimal()).toPlainString()}元",
            "red_title" to "限时优惠", "real_price" to half, "coupon_desc" to "¥${o.amount}", "coupon_two_title" to "${productName}下期续费半价",
            "coupon_one_title" to "", "effective" to "下期续费时生效", "coupon_desc_two" to "保留续费即可享受")
    }

    /** The first-level rankings: 1 = most followed, 2 = most liked; each class is a second-level tab. */
    private fun firstLevelRankings() = listOf(1 to "热播榜", 2 to "点赞榜").map { (id, name) -> mapOf("id" to id, "name" to name,
        "is_default_selection" to (id == 1), "kind" to id, "kind_type" to 1, "rule_detail_desc" to if (id == 1) "按追剧人数排名" else "按点赞数排名",
        "general_class" to catalog.classes.map { mapOf("second_id" to it["id"], "second_name" to it["class_name"], "is_default_selection" to false) }) }

    /** The theater tab's ranking page (one column), after the classes: its tabs are the first-level rankings. */
    private fun rankingClass() = mapOf("id" to catalog.classes.maxOf { (it["id"] as Number).toInt() } + 1, "class_name" to "榜单",
        "show_type" to "NormalFeeds1ColWithDes", "first_level_ranking" to firstLevelRankings(), "rank_rule_desc" to "按追剧人数和点赞数排行")

    /** The theater tab's operation page (PageModuleSetOnly), after the ranking page: its rows are modules (operationModules). */
    private fun operationClass() = mapOf("id" to catalog.classes.maxOf { (it["id"] as Number).toInt() } + 2, "class_name" to "专题",
        "show_type" to "PageModuleSetOnly")

    /** The operation page's modules: every episode, most liked dramas first (six at a time, 换一换 shows the next
     *  six), and the dramas best scored first (its more entry opens them on the more page). */
    private fun operationModules(u: UserState?): Map<String, Any> {
        val episodes = catalog.dramas.sortedByDescending { likeNum(it) }.flatMap { d -> d.episodes.map { e ->
            (feedItem(d, u) as Map<*, *>) + mapOf("theater_id" to e.id, "num" to e.num, "title" to "${d.title} 第${e.num}集") } }
        val modules = listOf(Triple("热门剧集", 1, episodes),
            Triple("高分好剧", 0, catalog.dramas.sortedByDescending { it.score.toDouble() }.map { feedItem(it, u) }))
        return mapOf("is_end" to true, "next_page_token" to "", "list" to modules.mapIndexed { i, (name, button, list) ->
            mapOf("module_id" to i + 1, "module_name" to name, "module_desc" to "", "module_style" to 1, "support_button" to button,
                "total" to list.size, "theater_list" to list) })
    }

    /** A class shown with a top item (NormalFeeds3ColWithTOP) leads with its most liked drama. */
    private fun vipExclusive(classId: Int, u: UserState?): Map<String, Any> {
        val c = catalog.classes.firstOrNull { (it["id"] as Number).toInt() == classId }
        if (c?.get("show_type") != "NormalFeeds3ColWithTOP") return emptyMap()
        val top = catalog.dramas.filter { it.class_id == classId }.maxByOrNull { likeNum(it) } ?: return emptyMap()
        return mapOf("vip_exclusive" to mapOf("is_collection" to (u != null && top.id in u.follows), "theater" to tabTheater(top) +
            mapOf("theme" to className(top), "play_uv_7day_string" to "${collectNum(top)}人在追")))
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

    /** The coins the user bought: those of the paid coin orders, less those spent on episodes. */
    private fun chargeKb(u: UserState) = u.orders.values.filter { it.paid }.sumOf { o -> catalog.kb_goods.firstOrNull { it.id == o.productId }?.coins ?: 0 } - u.kbSpent

    /** The drama's score: the mean of the users' marks (0-10), the catalogue's while nobody has marked it. */
    private fun score(d: Drama): String {
        val marks = users.values.mapNotNull { it.scores[d.id] }
        return if (marks.isEmpty()) d.score else String.format("%.1f", marks.average())
    }

    private fun isVip(u: UserState?) = u != null && u.vipUntil > System.currentTimeMillis()

    private fun userBean(u: UserState) = mapOf(
        "user_id" to u.id, "token" to u.token, "user_identity" to if (u.mobile == null) 1 else 2, "mobile" to u.mobile, "nickname" to u.nickname, "avatar" to u.avatar,
        "vip_status" to if (isVip(u)) 2 else 1, "vip_expired_timestamp" to u.vipUntil / 1000,
        "current_timestamp" to System.currentTimeMillis() / 1000, "free_kb" to u.coins, "charge_kb" to chargeKb(u),
        "species" to u.coins.toString(), "cash_remain" to String.format("%.2f", u.cashCents / 100.0),
        "gender" to u.gender, "birthday" to u.birthday, "has_pay_password" to if (u.payPassword != null) 1 else 0,
        "has_bind_bank_card" to u.bankCards.size,
    ) + adReportRules

    private fun vipStatus(u: UserState) = mapOf(
        "status" to if (isVip(u)) 2 else if (u.vipUntil > 0) 3 else 1,
        "current_timestamp" to System.currentTimeMillis() / 1000, "expired_timestamp" to u.vipUntil / 1000,
        "is_show_renew" to u.orders.values.any { it.paid && it.sign && it.renewing }, "charge_kb" to chargeKb(u), "free_kb" to u.coins,
    )

    /** The coins today's sign-in gives, while it is still to take. */
    private fun nextSignCoins(u: UserState): Int {
        val next = if (u.lastSign == LocalDate.now().minusDays(1)) u.signDays % catalog.sign_in_coins.size + 1 else 1
        return catalog.sign_in_coins[next - 1]
    }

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

    /** Whether [version] (dotted numbers) is later than the client's [current]; any release is, for a client that sends none. */
    private fun newerVersion(version: String, current: String?): Boolean {
        val a = version.split('.').map { it.toIntOrNull() ?: 0 }
        val b = current?.split('.')?.map { it.toIntOrNull() ?: 0 } ?: return true
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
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

    private fun tabTheater(d: Drama) = mapOf(
        "id" to d.id, "title" to d.title, "descrip" to d.introduction, "cover_url" to coverUrl(d),
        "total" to d.episodes.size, "current_num" to d.episodes.size, "like_num_str" to likeNum(d).toString(),
        // its place on the hot rank (most followed first), which its card shows and links to the rank page
        "ranking_str" to "热播榜第${catalog.dramas.sortedByDescending { collectNum(it) }.indexOf(d) + 1}名",
    )

    private fun adUnlockedEpisodes(d: Drama, u: UserState?) =
        d.episodes.filter { it.num in u?.adUnlocked?.get(d.id).orEmpty() }.map { mapOf("theater_id" to it.id, "num" to it.num) }

    private fun detail(d: Drama, u: UserState?): Any {
        val last = u?.history?.get(d.id)
        return theaterBean(d, u) + mapOf(
            "status" to 1, "checkpoint" to if (isVip(u)) d.episodes.size else d.free_episodes,
            "theater_parent_id" to d.id, "current_num" to d.episodes.size,
            "theater_parent_update_daily_status" to if (d.is_over == 2) 2 else 0,
            "like_num" to likeNum(d), "collect_number" to collectNum(d), "score" to score(d),
            "class_two" to listOf(mapOf("id" to d.class_id, "class_name" to className(d))),
            "latest_watch_theater_id" to (last?.theaterId ?: 0), "latest_watch_second" to (last?.second ?: 0),
            "latest_watch_is_complete" to if (last?.complete == true) 1 else 0,
            "unlock_theaters" to adUnlockedEpisodes(d, u),
            "kb_data" to mapOf("kb_unlock_cost" to d.kb_unlock_cost, "auto_consume_v2" to if (u?.autoBuy?.get(d.id) == true) 1 else 0),
            "theaters" to d.episodes.map {
                mapOf("id" to it.id, "num" to it.num, "parent_id" to d.id, "son_title" to "${d.title} 第${it.num}集",
                    "son_cover_url" to coverUrl(d), "son_video_url" to videoUrl(it), "is_like" to (u != null && d.id in u.likes),
                    "duration" to it.duration, "vframe0_image_url" to coverUrl(d))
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

    private fun searchItem(d: Drama, text: String = "", u: UserState? = null) = mapOf(
        "id" to d.id.toString(), "title" to d.title, "introduction" to d.introduction, "cover_url" to coverUrl(d),
        "total" to d.episodes.size, "class_two" to listOf(mapOf("id" to d.class_id, "class_name" to className(d))),
        "classes" to listOf(className(d)), "score_str" to score(d), "pv_str" to "${likeNum(d)}", "is_over" to (d.is_over == 1),
        "is_collect" to (u != null && d.id in u.follows), "is_full_match_search" to (d.title == text),
        "current_num" to d.episodes.size, "high_light" to listOf(text).filter { it.isNotEmpty() },
    )

    private fun collectItem(d: Drama, u: UserState) = mapOf(
        "id" to d.id, "title" to d.title, "cover_url" to coverUrl(d), "total" to d.episodes.size,
        "num" to d.episodes.size, "is_over" to d.is_over,
    )

    private fun historyItem(d: Drama, u: UserState): Any {
        val h = u.history.getValue(d.id)
        return mapOf("theater_parent_id" to d.id, "theater_id" to h.theaterId, "num" to h.num, "second" to h.second,
            "title" to d.title, "cover_url" to coverUrl(d), "image" to coverUrl(d), "total" to d.episodes.size,
            "current_num" to d.episodes.size, "is_over" to d.is_over)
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
