/*
 * Compares the app's current SHA-1 and MD5 signing fingerprints with two stored values and caches
 * the outcome in checkResult. The stored strings contain placeholder pairs, which
 * applyReplacements swaps through replacementMap before the first comparison.
 */
package app.misc

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.lib.base_module.api.ConstantChange
import utils.logWarn

object SignChecker {
    var sha1Fingerprint = "Z8:84:5E:27:91:74:DE:2E:5A:F7:F2:CC:79:OP:9A:65:FK:A0:EF:49"
    var md5Fingerprint = "CA:36:2F:8A:DA:C6:25:02:CC:D8:XX:D6:2D:B7:9F:SS"

    /**
     * Starts at -1 until a comparison runs, then becomes 1 when both fingerprints match and 0
     * otherwise; any value except 0 reports success.
     */
    private var checkResult = -1

    private val signLock = byteArrayOf(0)

    // 定义替换对：占位符 -> 实际字符
    private val replacementMap = mapOf(
        "Z8" to "C5",
        "XX" to "24",
        "D8" to "85",
        "SS" to "56",
        "OP" to "1F",
        "FK" to "CF"

    )

    fun verifySignature(): Boolean {
        synchronized(signLock) {
            if (checkResult < 0) {
                applyReplacements()
            }
            // In the isNotXyApp case the method returns true without comparing anything, and
            // checkResult is left unchanged.
            if (ConstantChange.isNotXyApp()) {
                return true
            }
            var sha1Result: Boolean
            var md5Result: Boolean
            val curSHA1Builder = StringBuilder()
            val curMDBuilder = StringBuilder()

            for (item in AppUtils.getAppSignaturesSHA1(Utils.getApp().packageName)) {
                curSHA1Builder.append(item)
            }

            for (item in AppUtils.getAppSignaturesMD5(Utils.getApp().packageName)) {
                curMDBuilder.append(item)
            }

            // All signatures are concatenated and colons are stripped on both sides, so only the
            // hex digits are compared.
            sha1Result = curSHA1Builder.toString().replace(
                ":", ""
            ) == sha1Fingerprint.replace(":", "")

            md5Result = curMDBuilder.toString().replace(
                ":", ""
            ) == md5Fingerprint.replace(":", "")

            logWarn(
                "sha1Result:$sha1Result tar:$sha1Fingerprint cur:$curSHA1Builder", TAG
            )
            logWarn("md5Result:$md5Result tar:$md5Fingerprint cur:$curMDBuilder", TAG)
            checkResult = (if (sha1Result && md5Result) 1 else 0)
        }
        return checkResult != 0
    }

    /**
     * Each map key is replaced everywhere it occurs in both fingerprint strings.
     */
    fun applyReplacements() {
        // 应用所有替换对
        for ((key, value) in replacementMap) {
            sha1Fingerprint = sha1Fingerprint.replace(key, value)
            md5Fingerprint = md5Fingerprint.replace(key, value)
        }
    }

    private const val TAG = "SignCheckPresent"
}
