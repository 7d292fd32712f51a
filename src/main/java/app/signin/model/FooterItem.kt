package app.signin.model

/**
 * The "no more" footer row a list appends after its last page; it carries no data, the layout
 * the adapter registers for it shows the text.
 */
class FooterItem
