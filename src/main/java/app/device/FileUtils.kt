package app.device

import java.io.File

object FileUtils {

    /** The total size in bytes of the files under [dir] (0 when it doesn't exist). */
    @JvmStatic
    fun getDirSize(dir: File?): Long {
        if (dir == null || !dir.exists()) return 0L
        if (dir.isFile) return dir.length()
        return dir.listFiles()?.sumOf { getDirSize(it) } ?: 0L
    }

    /** Deletes [dir] with everything under it; true when nothing of it is left. */
    @JvmStatic
    fun deleteDir(dir: File?): Boolean {
        if (dir == null || !dir.exists()) return true
        return dir.deleteRecursively()
    }

    /** A system property (android.os.SystemProperties), or "" when it is unset or can't be read. */
    @JvmStatic
    fun getSystemProperty(key: String): String = try {
        val clazz = Class.forName("android.os.SystemProperties")
        (clazz.getMethod("get", String::class.java).invoke(null, key) as? String).orEmpty()
    } catch (e: Exception) {
        ""
    }
}
