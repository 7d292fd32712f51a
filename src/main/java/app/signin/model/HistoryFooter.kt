package app.signin.model

/**
 * The footer row the watch history list adds after its last page; it carries no data, the layout
 * the adapter registers for it shows the text.
 */
class HistoryFooter
