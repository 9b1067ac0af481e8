/*
 * Reflection-driven adapter set up through its Builder: the holder class's ViewHolderLayout
 * annotation picks the layout, its constructor is chosen by whether a click listener was set, and
 * binding calls each holder method annotated ViewHolderBinder with the item and each
 * ViewHolderCustomData method with the custom list. Partial updates go to the
 * ViewHolderPayloadBinder method whose tag matches the first payload. setData and setViewHolder
 * must both be called before use, since items and holderClass are lateinit.
 */
package ir.aldefen.telranix.android.redesign.features.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderBinder
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderCustomData
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderLayout
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderPayloadBinder
import ir.aldefen.telranix.android.redesign.util.getLayoutViewById
import kotlin.properties.Delegates

class GeneralRecyclerAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {
    private var listener: GeneralClickListener? = null
    private lateinit var items: List<Any>
    private lateinit var holderClass: Class<T>
    /**
     * Delegates.notNull throws when read unset, so setCustomData is needed only if the holder has
     * a ViewHolderCustomData method.
     */
    private var _customList by Delegates.notNull<List<Any>>()

    private var itemWidth: Int? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: T, position: Int) {
        val methods = holderClass.methods
        try {
            for (m in methods) {
                if (m.isAnnotationPresent(ViewHolderBinder::class.java)) {
                    // If the first item is Unit, every binder gets null for every row; an empty
                    // list never reaches here because getItemCount is 0.
                    if (items[0] is Unit) {
                        m.invoke(holder, null)
                    } else {
                        m.invoke(holder, items[position])
                    }
                } else if (m.isAnnotationPresent(ViewHolderCustomData::class.java)) {
                    m.invoke(holder, _customList)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        val annotation = holderClass.getAnnotation(ViewHolderLayout::class.java)
        val layout =
            parent.context.getLayoutViewById(annotation?.id ?: 0, parent)
        itemWidth?.let {
            val layoutParams = layout.layoutParams
            layoutParams.width = it
            layout.layoutParams = layoutParams
        }
        // With a listener the holder needs a (View, GeneralClickListener) constructor, otherwise a
        // (View) one; getConstructor throws NoSuchMethodException when the needed one is absent.
        return listener?.let {
            holderClass.getConstructor(View::class.java, GeneralClickListener::class.java)?.newInstance(
                layout, it
            )!!
        } ?: run {
            holderClass.getConstructor(View::class.java)?.newInstance(
                layout
            )!!
        }
    }

    /**
     * Each Builder wraps one adapter instance, so build() returns the same object every time and
     * later setter calls still change it.
     */
    class Builder {
        private var adapter: GeneralRecyclerAdapter<RecyclerView.ViewHolder> =
            GeneralRecyclerAdapter()

        fun setClickListener(clickListener: GeneralClickListener): Builder {
            adapter.listener = clickListener
            return this
        }

        fun setItemWidth(width: Int): Builder {
            adapter.itemWidth = width
            return this
        }

        fun setData(items: List<Any>): Builder {
            adapter.items = items
            return this
        }

        fun setCustomData(_customList: List<Any>): Builder {
            adapter._customList = _customList
            return this
        }

        fun setViewHolder(clazz: Class<out RecyclerView.ViewHolder>): Builder {
            adapter.holderClass = clazz as Class<RecyclerView.ViewHolder>
            return this
        }

        fun build(): GeneralRecyclerAdapter<out RecyclerView.ViewHolder> {
            return adapter as GeneralRecyclerAdapter<out RecyclerView.ViewHolder>
        }
    }

    override fun onBindViewHolder(holder: T, position: Int, payloads: MutableList<Any>) {
        try {
            if (payloads.isNotEmpty()) {
                val methods = holderClass.methods
                for (m in methods) {
                    if (m.isAnnotationPresent(ViewHolderPayloadBinder::class.java)) {
                        val payloadBinder =
                            m.getAnnotation(ViewHolderPayloadBinder::class.java)
                        // Only the first payload is read and it must be a Pair of tag and value;
                        // for Pair(A, v), the first method annotated with tag A receives v and the
                        // search stops.
                        val payload = payloads[0] as Pair<*, *>
                        if (payloadBinder?.tag == payload.first) {
                            m.invoke(holder, payload.second)
                            break
                        }
                    }
                }
            } else {
                // With no payloads the base class falls through to the full onBindViewHolder
                // above.
                super.onBindViewHolder(holder, position, payloads)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
