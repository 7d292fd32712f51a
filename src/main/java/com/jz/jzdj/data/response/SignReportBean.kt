package com.jz.jzdj.data.response

/** Answer of the sign-in task report (v3/sign/escalation); callers only need it to arrive. */
class SignReportBean
