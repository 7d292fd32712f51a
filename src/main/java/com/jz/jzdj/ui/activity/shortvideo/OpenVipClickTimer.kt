/*
 * A private suspend extension on ShortVideoActivity2 whose body is empty.
 */
package com.jz.jzdj.ui.activity.shortvideo

private suspend fun ShortVideoActivity2.openVipClickTimer() {
}
