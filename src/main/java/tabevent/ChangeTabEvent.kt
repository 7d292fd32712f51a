package tabevent

/** Asks the main page to switch to the tab of [tabType] (a MainTab type); null changes nothing. */
class ChangeTabEvent(val tabType: String?)
