package rowmodel

/** Extra state handed to AbsGroupView.bind beside the descriptor; the general group takes none. */
open class BindExtras
