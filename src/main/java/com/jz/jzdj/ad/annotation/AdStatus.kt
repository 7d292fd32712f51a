/*
 * A member-less annotation with SOURCE retention, so compiled classes never carry it.
 */
package com.jz.jzdj.ad.annotation

@Retention(AnnotationRetention.SOURCE)
annotation class AdStatus
