package row

/** What a ContainerView holds: its groups, top to bottom, and the top margin above each group. */
class ContainerDescriptor(val groups: List<BaseGroup>, val groupMargin: Int = 0)
