package row

import com.lib.common.widget.row.AbsGroupView
import rowmodel.Descriptor

/** A group a ContainerView shows: it names the AbsGroupView class that renders it. */
abstract class BaseGroup : Descriptor {
    abstract fun viewClass(): Class<out AbsGroupView>
}
