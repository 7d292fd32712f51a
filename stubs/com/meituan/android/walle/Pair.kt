// Stand-in for Walle's Pair (com.meituan.android.walle, not served): two values, as the APK
// reader returns the signing block with its offset.
package com.meituan.android.walle

class Pair<A, B>(val first: A, val second: B)
