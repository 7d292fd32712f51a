// Stand-in for Walle's SignatureNotFoundException (com.meituan.android.walle, not served): thrown
// when an APK has no APK Signing Block.
package com.meituan.android.walle

class SignatureNotFoundException(message: String) : Exception(message)
