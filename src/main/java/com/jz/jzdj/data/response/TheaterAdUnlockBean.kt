package com.jz.jzdj.data.response

/** Answer of saving an episode unlocked by an ad (v1/theater/save); callers only need it to arrive. */
class TheaterAdUnlockBean
