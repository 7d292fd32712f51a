// Stand-in for Walle's APK reader ApkUtil (com.meituan.android.walle, not served): finds the
// APK Signing Block before the central directory and lists its ID-value pairs.
package com.meituan.android.walle

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel

object ApkUtil {
    private const val EOCD_MAGIC = 0x06054b50
    private const val MAGIC_LO = 0x20676953204b5041L // "APK Sig "
    private const val MAGIC_HI = 0x3234206b636f6c42L // "Block 42"

    /** The signing block: its bytes first, its offset in the file second. */
    @JvmStatic
    fun findApkSigningBlock(fc: FileChannel): Pair<ByteBuffer, Long> {
        val size = fc.size()
        if (size < 22) throw IOException("not a zip")
        // the end of central directory record: 22 bytes plus a comment of at most 65535 bytes
        val tailLen = minOf(size, 22L + 0xffff).toInt()
        val tail = ByteBuffer.allocate(tailLen).order(ByteOrder.LITTLE_ENDIAN)
        fc.read(tail, size - tailLen)
        var eocd = -1
        for (i in tailLen - 22 downTo 0) {
            if (tail.getInt(i) == EOCD_MAGIC && (tail.getShort(i + 20).toInt() and 0xffff) == tailLen - 22 - i) {
                eocd = i
                break
            }
        }
        if (eocd < 0) throw IOException("no end of central directory")
        val cdOffset = tail.getInt(eocd + 16).toLong() and 0xffffffffL
        if (cdOffset < 32) throw SignatureNotFoundException("no signing block")
        val footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN)
        fc.read(footer, cdOffset - 24)
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw SignatureNotFoundException("no signing block")
        }
        val blockSize = footer.getLong(0)
        val total = blockSize + 8
        if (blockSize < 24 || total > Int.MAX_VALUE || cdOffset - total < 0) {
            throw SignatureNotFoundException("bad signing block size")
        }
        val start = cdOffset - total
        val block = ByteBuffer.allocate(total.toInt()).order(ByteOrder.LITTLE_ENDIAN)
        fc.read(block, start)
        if (block.getLong(0) != blockSize) throw SignatureNotFoundException("signing block sizes differ")
        return Pair(block, start)
    }

    /** The ID-value pairs of a signing block, each value a view on the block's bytes. */
    @JvmStatic
    fun findIdValues(block: ByteBuffer): Map<Int, ByteBuffer> {
        val buf = block.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        val end = buf.capacity() - 24
        buf.position(8)
        val result = LinkedHashMap<Int, ByteBuffer>()
        while (buf.position() + 12 <= end) {
            val len = buf.getLong()
            if (len < 4 || len > end - buf.position()) throw SignatureNotFoundException("bad pair length")
            val id = buf.getInt()
            val valueStart = buf.position()
            val valueEnd = valueStart + (len - 4).toInt()
            val value = buf.duplicate()
            value.position(valueStart)
            value.limit(valueEnd)
            result[id] = value.slice()
            buf.position(valueEnd)
        }
        return result
    }
}
