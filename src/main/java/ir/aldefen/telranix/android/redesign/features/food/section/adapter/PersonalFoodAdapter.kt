/*
 * RecyclerView adapter that shows personal foods as rows and maps row indexes back to each food's
 * objectId for two callbacks. fillList replaces the backing list, and onBindViewHolder reads it to
 * fill each row. Each holder gets two index-taking functions when it is created, and its click
 * listeners pass the row's position to them.
 */
package ir.aldefen.telranix.android.redesign.features.food.section.adapter

import app.food.adapter.PersonalFoodIntFunction
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.util.toArrayList

class PersonalFoodAdapter(
    private var list: ArrayList<PersonalFood>,
    private val context: Context,
    private val editFunc: (String) -> Unit,
    private val selectFoodLog: (String) -> Unit,
) : RecyclerView.Adapter<PersonalFoodAdapter.PersonalFoodViewHolder>() {

    fun fillList(list: List<PersonalFood>?) {
        // A null list becomes empty, so getItemCount returns 0 instead of failing;
        // notifyDataSetChanged redraws every row because no finer change events are sent.
        this.list = list?.let { it.toArrayList() } ?: arrayListOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PersonalFoodViewHolder, position: Int) {
        val food = list[position]
        // The localized prefix, one space, then the name, so prefix "P" with name "Rice" shows "P
        // Rice".
        holder.foodName.text = "${context.resources.getString(R.string.personal_food_prefix)} ${food.foodName}"
        holder.favoriteIcon.apply {
            // Only foods without a second unit show the edit icon, and the icon is also the edit
            // click target, so hiding it removes that action.
            when(food.secondUnitId){
                null -> {
                    // Recycled holders may have hidden the icon before
                    visibility = View.VISIBLE
                    setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_edit))
                }
                else ->{
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalFoodViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.fragment_recent_row, parent, false)
        // By the holder's constructor order, the first function goes to the icon's listener and
        // the second to the food log view's listener.
        return PersonalFoodViewHolder(view, PersonalFoodIntFunction(this, 0), PersonalFoodIntFunction(this, 1))
    }

    fun editItemAt(index: Int) {
        // index must lie within the current list, otherwise the list access throws.
        this.editFunc(list[index].objectId)
    }

    fun selectFoodLogAt(index: Int) {
        this.selectFoodLog(list[index].objectId)
    }

    class PersonalFoodViewHolder(itemView: View, edit: (Int) -> Unit, foodLogInsertion: (Int) -> Unit) :
        RecyclerView.ViewHolder(itemView) {

        val foodName: TextView = itemView.findViewById(R.id.text_view_name)
        val favoriteIcon: ImageView = itemView.findViewById(R.id.image_view_favorite)
        private val foodLog: View = itemView.findViewById(R.id.select_personal_food_log)

        init {
            this.favoriteIcon.setOnClickListener(PersonalFoodClickListener(edit, this))
            this.foodLog.setOnClickListener(PersonalFoodClickListener(foodLogInsertion, this))
        }

        private class PersonalFoodClickListener(private val function: (Int) -> Unit, private val holder: PersonalFoodViewHolder) :
            View.OnClickListener {

            override fun onClick(view: View) {
                // The position is read at click time rather than stored at bind, so a recycled
                // holder reports the row it currently shows.
                function(holder.layoutPosition)
            }
        }
    }
}
