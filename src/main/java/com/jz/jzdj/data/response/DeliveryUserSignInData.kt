package com.jz.jzdj.data.response

/** Answer of the new-user prize claim (v1/newuser/get-prize); callers only need it to arrive. */
class DeliveryUserSignInData
