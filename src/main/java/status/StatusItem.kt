package status

/** A list model that stands for the state of the list (loading, empty, error, no network). */
interface StatusItem
