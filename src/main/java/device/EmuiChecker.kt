/*
 * Detects EMUI by running getprop for ro.build.version.emui and reading the first output line. It
 * returns true only for a non-empty line; no output or any exception gives false.
 */
package device

import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * desc   :是否为 EMUI 系统
 */
object EmuiChecker {
    fun isEmui(): Boolean {
        try {
            Runtime.getRuntime().exec("getprop ro.build.version.emui").inputStream.use { inputStream ->
                val value = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use {
                    bufferReader -> bufferReader.readLine()
                }
                return value != null && value.isNotEmpty()
            }
        } catch (e: Exception) {
            return false
        }
    }
}
