package com.jz.jzdj.app

/** Key of a value that is kept once loaded (sticky), so later subscribers still get it. */
interface StickyKey
