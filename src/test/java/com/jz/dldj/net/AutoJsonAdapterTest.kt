package com.jz.dldj.net

import android.app.Application
import com.jz.jzdj.data.response.member.VipStatusBean
import com.lib.common.ext.gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's Gson reads and writes @AutoJsonAdapter beans through their generated adapters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoJsonAdapterTest {

    @Test
    fun readsUnderscoreKeysAndGivesMissingPrimitivesTheirZero() {
        val bean = gson.fromJson("""{"status":2,"expired_timestamp":99,"charge_kb":5}""", VipStatusBean::class.java)
        assertEquals(VipStatusBean.IS_VIP, bean.status)
        assertEquals(99L, bean.expiredTimestamp)
        assertEquals(0L, bean.currentTimestamp)
        assertFalse(bean.isShowRenew)
        assertEquals(5, bean.chargeKb)
        assertNull(bean.freeKb)
    }

    @Test
    fun writesWhatItReads() {
        val bean = VipStatusBean(3, 1L, 2L, true, null, 7, null)
        val json = gson.toJson(bean)
        assertEquals(true, json.contains("\"is_show_renew\":true"))
        assertEquals(bean, gson.fromJson(json, VipStatusBean::class.java))
    }
}
