package app.card

/** Event-bus message: a bank card was bound (posted when the binding page has no order source). */
class BindCardSuccessEvent
