package page

/** Marks a screen that hosts the episode pages of the player list. */
interface PageHost
