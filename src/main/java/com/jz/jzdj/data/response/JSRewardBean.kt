package com.jz.jzdj.data.response

/** The parameters of the bridge call that shows a coin reward dialog; nothing of it is read yet. */
class JSRewardBean
