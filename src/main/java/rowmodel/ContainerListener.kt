package rowmodel

/** The content a ContainerView holds. */
interface ContainerListener
