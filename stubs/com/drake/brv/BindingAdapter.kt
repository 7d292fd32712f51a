// Stand-in for BRV's BindingAdapter (com.drake.brv, not served here): a RecyclerView adapter that
// takes each row's layout from its model's type, with headers, footers, checked and toggle state.
// Only the members the app calls; D, B and the holder's g keep the short field names that callers
// write directly.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import kotlin.reflect.KType

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null

    /** Context of the RecyclerView, set once the adapter is attached or makes its first row. */
    lateinit var context: Context

    /** Layout of a model whose class is the key (KClass, KType or Class). */
    val typePool: MutableMap<Any, (Any, Int) -> Int> = LinkedHashMap()

    /** Layout of a model that is an instance of the key (an interface or a super class). */
    val interfacePool: MutableMap<Any, (Any, Int) -> Int> = LinkedHashMap()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    /** The models (rows between headers and footers). */
    @JvmField
    var D: MutableList<Any?>? = null

    /** Sets the rows: the list replaces them (an empty one clears them). */
    var models: List<Any?>?
        get() = D
        set(value) {
            D = value as? ArrayList<Any?> ?: value?.let { ArrayList(it) }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    /** The models as a list that can be changed in place (the caller notifies the adapter). */
    val mutable: MutableList<Any?>
        get() = D ?: ArrayList<Any?>().also { D = it }

    @JvmField
    var B: List<Any?> = ArrayList()
    var headers: List<Any?>
        get() = B
        set(value) {
            B = value as? ArrayList<Any?> ?: ArrayList(value)
            notifyDataSetChanged()
        }
    var footers: List<Any?> = ArrayList()
        set(value) {
            field = value as? ArrayList<Any?> ?: ArrayList(value)
            notifyDataSetChanged()
        }
    val headerCount: Int get() = B.size
    val footerCount: Int get() = footers.size
    val modelCount: Int get() = D?.size ?: 0

    /** Layout positions of the checked rows. */
    val checkedPosition: MutableList<Int> = ArrayList()
    /** Single choice: checking a row unchecks the others. */
    var singleMode = false

    private var _toggleMode = false
    var toggleMode: Boolean
        get() = _toggleMode
        set(value) {
            if (value != _toggleMode) toggle()
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        context = recyclerView.context
    }

    inline fun <reified M> addType(layout: Int) {
        val pool = if (M::class.java.isInterface) interfacePool else typePool
        pool[M::class] = { _: Any, _: Int -> layout }
    }

    /** The layout of an [M] row, chosen from the model (receiver) and its position. */
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        val pool = if (M::class.java.isInterface) interfacePool else typePool
        pool[M::class] = { model: Any, position: Int -> (model as M).block(position) }
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    private var itemClick: ((position: Int) -> Unit)? = null

    /** Click on a whole row: [block] gets the row's model position. */
    fun onItemClick(block: (position: Int) -> Unit) {
        itemClick = block
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = getModelOrNull<Any?>(position) as M

    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int): M? {
        val models = D ?: emptyList<Any?>()
        val item = when {
            position < 0 -> null
            position < headerCount -> B[position]
            position < headerCount + models.size -> models[position - headerCount]
            position < itemCount -> footers[position - headerCount - models.size]
            else -> null
        }
        return item as? M
    }

    fun addModels(list: List<Any?>?) {
        if (list.isNullOrEmpty()) return
        val target = mutable
        val start = headerCount + target.size
        target.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun addFooter(model: Any?) {
        val list = ArrayList(footers)
        list.add(model)
        footers = list
    }

    fun removeFooter(model: Any?) {
        val list = ArrayList(footers)
        if (list.remove(model)) footers = list
    }

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val cls = model.javaClass
        typePool.entries.firstOrNull { keyClass(it.key) == cls }?.let { return it.value(model, position) }
        interfacePool.entries.firstOrNull { keyClass(it.key)?.isInstance(model) == true }
            ?.let { return it.value(model, position) }
        throw IllegalStateException("No layout added for ${cls.name}")
    }

    private fun keyClass(key: Any): Class<*>? = when (key) {
        is KClass<*> -> key.java
        is KType -> (key.classifier as? KClass<*>)?.java
        is Class<*> -> key
        else -> null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        for ((id, block) in clickListeners) {
            view.findViewById<View>(id)?.setOnClickListener { block(holder, id) }
        }
        itemClick?.let { click -> view.setOnClickListener { click(holder.modelPosition) } }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = getModel(position)
        onBind?.invoke(holder)
    }

    fun isCheckedAll(): Boolean = modelCount > 0 && checkedPosition.size == modelCount

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked && singleMode) {
            for (other in checkedPosition.toList()) setChecked(other, false)
        }
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    /** Checks or unchecks every model row; single choice mode checks none. */
    fun checkedAll(checked: Boolean = true) {
        if (checked && singleMode) return
        for (position in headerCount until headerCount + modelCount) setChecked(position, checked)
    }

    /** Switches toggle (edit) mode and tells onToggle for every row. */
    fun toggle() {
        _toggleMode = !_toggleMode
        val count = itemCount
        for (position in 0 until count) onToggle?.invoke(position, _toggleMode, position == count - 1)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var _data: Any? = null

        /** The binding of the row, kept once made. */
        @JvmField
        var g: Any? = null

        val adapter: BindingAdapter get() = this@BindingAdapter
        val context: Context get() = itemView.context
        val modelPosition: Int get() = layoutPosition - headerCount

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = _data as? M

        /** The row's view binding, made once through the binding class's static bind(View). */
        inline fun <reified B> getBinding(): B {
            (g as? B)?.let { return it }
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            g = binding
            return binding
        }
    }
}
