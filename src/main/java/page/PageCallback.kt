package page

/** Marks a screen that takes the page callbacks of the player list. */
interface PageCallback
