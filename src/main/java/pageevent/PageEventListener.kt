package pageevent

/** Marks a screen that listens to the page events of the player list. */
interface PageEventListener
