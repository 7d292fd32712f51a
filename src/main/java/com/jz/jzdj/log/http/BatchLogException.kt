package com.jz.jzdj.log.http

/**
 * 日志批量上报总异常
 */
class BatchLogException(message: String?, cause: Throwable) :
    Exception(message, cause)
