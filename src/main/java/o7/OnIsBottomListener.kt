package o7

/** Marks a screen that is told when its list reaches the bottom. */
interface OnIsBottomListener
