package rowmodel

/** What an AbsGroupView binds: a description of the group it renders. */
interface Descriptor
