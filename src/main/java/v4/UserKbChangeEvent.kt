package v4

/**
 * Posted on the EventBus when the user's K-coin balance changes (after a recharge or a purchase),
 * so a page waiting on a locked episode can check the unlock state again.
 */
class UserKbChangeEvent
