/*
 * Lazily creates one shared StatConverter the first time converter is read.
 */
package com.jz.jzdj.log.factory

import stat.StatConverter
import kotlin.LazyThreadSafetyMode

class LogConverterFactory {
    val converter: Lazy<StatConverter> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        StatConverter()
    }
}
