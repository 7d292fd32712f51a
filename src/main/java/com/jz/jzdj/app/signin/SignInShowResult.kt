/*
 * Carries two boolean sign-in display flags, read through a generated JSON adapter.
 */
package com.jz.jzdj.app.signin

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SignInShowResult(
    val isShowNew: Boolean,
    val isShowDaily: Boolean,
)
