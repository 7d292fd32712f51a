package player

/** Marks a screen that hosts the episode player and takes its callbacks. */
interface PlayerCallbacks
