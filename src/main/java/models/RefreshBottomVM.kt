package models

/**
 * The "no more" footer row of the collect theater list; it carries no data, the layout the
 * adapter registers for it shows the text.
 */
class RefreshBottomVM
