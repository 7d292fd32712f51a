/*
 * Two fill modes as a plain enum, AUTO first, MANUAL second.
 */
package com.jz.jzdj.ad.core

enum class FillType {
    AUTO,
    MANUAL
}
