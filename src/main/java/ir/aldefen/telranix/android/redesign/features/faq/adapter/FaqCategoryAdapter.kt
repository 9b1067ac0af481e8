/*
 * Drives an expandable list whose groups are FAQ categories and whose children are each category's
 * subcategories, all read by index from the list given to the constructor. Group rows show only
 * the category title. Each child row shows the subcategory title and passes that subcategory to
 * the listener when tapped. Ids are plain positions, and hasStableIds reports false to match.
 */
package ir.aldefen.telranix.android.redesign.features.faq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ir.aldefen.telranix.android.domain.faq.model.FaqModel
import ir.aldefen.telranix.android.redesign.R

/**
 * Groups and children are looked up by position in groupList on every call, and the adapter never
 * edits that list itself.
 */
class FaqCategoryAdapter(private val context: Context, private val listener: OnChildItemClickListener, private val groupList: List<FaqModel.FaqCategoryModel>) : BaseExpandableListAdapter() {

    /**
     * The child position is unique only within its own group, so two groups can hand out the same
     * child id.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        // The child is looked up before any view is inflated, so a position out of range throws
        // before inflation.
        val child = getChild(groupPosition, childPosition)
        if (convertView == null) {
            // Inflating with a null root means the layout_ attributes on the layout's root element
            // are not applied from a parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.expandable_list_all_faq_child, null)
        }
        if (null != convertView) {
            // Set the child data
            val itemTitle = convertView.findViewById<TextView>(R.id.simple_list_view_text_view)
            itemTitle.text = child.title
            val viewLayout = convertView.findViewById<ConstraintLayout>(R.id.layout_child_expand_list)
            // The click is attached to the inner ConstraintLayout rather than the whole row. It is
            // set again on every call, so a recycled view reports the subcategory it now shows and
            // not an earlier one.
            viewLayout.setOnClickListener { listener.onChildClicked(child) }

        }

        return convertView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A category with an empty subcategory list expands to show no children.
        return groupList[groupPosition].subcategories.size
    }

    override fun getGroup(groupPosition: Int): FaqModel.FaqCategoryModel {
        return groupList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groupList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val currentGroup = getGroup(groupPosition)
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expandable_list_faq_category, null)
        }
        if (null != convertView) {
            val headerTitle = convertView.findViewById<TextView>(R.id.header_list_view_text_view)
            // The safe call leaves the title unset instead of throwing if the inflated layout has
            // no header text view.
            headerTitle?.text = currentGroup.title
        }
        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Children report as selectable, but taps are handled by the click listener set in
     * getChildView.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getChild(groupPosition: Int, childPosition: Int): FaqModel.FaqCategoryModel.FaqSubCategoryModel {
        // Throws IndexOutOfBoundsException if either position is outside its list.
        return groupList[groupPosition].subcategories[childPosition]
    }

    interface OnChildItemClickListener {
        fun onChildClicked(childModel: FaqModel.FaqCategoryModel.FaqSubCategoryModel)
    }
}
