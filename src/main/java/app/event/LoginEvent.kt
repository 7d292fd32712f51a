package app.event

/** Posted on the event bus when a login finished, so the login pages close. */
class LoginEvent
