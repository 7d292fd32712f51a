/*
 * Both jar methods are synchronized and share the per-host cache: load reads a host's file only
 * the first time that host is used, and store rewrites the whole file from the list.
 */
package lc

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.io.File

/**
 * Keeps cookies in memory and writes them to one file per host under dir, so they outlive the
 * process. Expired cookies are dropped when read.
 */
class PersistentCookieJar(private val dir: File) : CookieJar {

    private val cache = HashMap<String, MutableList<Cookie>>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val list = load(url)
        for (cookie in cookies) {
            // A new cookie replaces an earlier one with the same name, domain and path; all others
            // stay.
            list.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            list.add(cookie)
        }
        store(url, list)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val list = load(url)
        val now = System.currentTimeMillis()
        if (list.removeAll { it.expiresAt < now }) {
            store(url, list)
        }
        // A host's list can hold cookies for other paths or secure-only ones, so each is matched
        // against url.
        return list.filter { it.matches(url) }
    }

    private fun load(url: HttpUrl): MutableList<Cookie> {
        return cache.getOrPut(url.host) {
            val file = File(dir, url.host)
            if (!file.exists()) {
                mutableListOf()
            } else {
                file.readLines().mapNotNull { Cookie.parse(url, it) }.toMutableList()
            }
        }
    }

    private fun store(url: HttpUrl, list: List<Cookie>) {
        try {
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // Session cookies stay in the cache but are left out of the file, so they end with the
            // process.
            File(dir, url.host).writeText(list.filter { it.persistent }.joinToString("\n") { it.toString() })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
