package com.jz.jzdj.app.util

/** The withdrawal account chosen on the withdrawal page: none yet, or Alipay. */
enum class SelectedType {
    NONE,
    ZFB,
}
