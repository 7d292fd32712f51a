package status

/** Loading state; [layoutRes] is inflated into the item, -1 leaves it empty. */
class LoadingStatusItem(val layoutRes: Int = -1) : StatusItem
