/*
 * Binds a list of WaterGlassModel items to grid cells. onBindViewHolder passes each model to the
 * holder, which picks a glass drawable from the status code. The holder shows the shared
 * numberOfGlasses count only on flagged cells. On a click it logs an analytics event and reports
 * the cell position to the OnItemClickListener.
 */
package ir.aldefen.telranix.android.redesign.features.water.waterlog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddWaterLogGridviewBinding
import ir.aldefen.telranix.android.redesign.features.water.waterlog.WaterGlassModel

class NewWaterLogAdapter(
    private var modelList: List<WaterGlassModel>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<NewWaterLogAdapter.MyViewHolder>() {
    /**
     * Every flagged cell reads this one value at bind time. Changing it does not rebind cells, so
     * the adapter must be notified before a new count appears.
     */
    var numberOfGlasses: Int = 0

    override fun getItemCount(): Int = modelList.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: FragmentAddWaterLogGridviewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_water_log_gridview, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = modelList[position]
        holder.bind(model)
    }

    inner class MyViewHolder(private val binding: FragmentAddWaterLogGridviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: WaterGlassModel) {
            val status = model.status

            // Status 0 shows plus_water, 1 shows minuswater and 2 shows water_no_backgrnd. Any
            // other code also falls back to plus_water.
            if (status == WaterStatus.Empty.status)
                binding.glassWater.setImageResource(R.drawable.plus_water)
            else if (status == WaterStatus.HalfFull.status) {
                binding.glassWater.setImageResource(R.drawable.minuswater)
            } else if (status == WaterStatus.Full.status) {
                binding.glassWater.setImageResource(R.drawable.water_no_backgrnd)
            } else {
                binding.glassWater.setImageResource(R.drawable.plus_water)
            }


            when (model.flag) {
                true -> {
                    binding.buttonGlassCounter.visibility = View.VISIBLE
                    binding.buttonGlassCounter.text = numberOfGlasses.toString()
                }
                false -> {
                    // This must be set explicitly because a recycled holder may still have VISIBLE
                    // from an earlier flagged item. GONE also frees the badge's layout space.
                    binding.buttonGlassCounter.visibility = View.GONE
                }
            }

            binding.glassWater.setOnClickListener {
                TelranixEventLogger.log("water_log", hashMapOf( "scenario" to "dash_banner"))
                // layoutPosition is read when the click happens, so the reported index matches the
                // current layout rather than the position at bind time.
                listener.onGlassClicked(layoutPosition)
            }
        }
    }

}
