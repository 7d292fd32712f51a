package com.jz.jzdj.setting.event

/** Posted on the event bus once the user's interest preferences are saved, so the theater tab reloads. */
class UserPreferencesEvent
