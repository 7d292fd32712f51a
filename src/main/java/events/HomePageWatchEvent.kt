package events

/** Posted on the EventBus to bring the home video page to its recommend tab. */
class HomePageWatchEvent
