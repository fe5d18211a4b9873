/*
 * Shows batch models as checkbox rows, optionally followed by a progress percentage, and passes
 * taps and long presses to one callback. The adapter keeps its own list of the given items. Each
 * click writes the new checked state back into the model, so the selection survives rebinding.
 */
package ui.batchprogress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.thor.rxbno.R

class BatchProgressAdapter(private val showProgress: Boolean) :
    RecyclerView.Adapter<BatchProgressViewHolder>() {

    private val batches: ArrayList<BatchProgressModel> = ArrayList(0)
    /**
     * Each row captures this value when it is bound. A callback set later reaches only rows bound
     * after that.
     */
    private var listener: BatchProgressCallback? = null

    override fun getItemCount() = batches.size

    fun setItems(items: ArrayList<BatchProgressModel>) {
        batches.clear()
        batches.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        val item = batches[position]
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BatchProgressViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_user_profile_batch_item, parent, false
            ), showProgress
        )

    fun setCallback(callback: BatchProgressCallback) {
        this.listener = callback
    }

    interface BatchProgressCallback {
        fun onSelected(value: Boolean, id: String)
        fun onAction(value: Int, id: String,position:Int,extra:String)
    }
}

class BatchProgressViewHolder(view: View, private val showProgress: Boolean) :
    RecyclerView.ViewHolder(view) {

    /**
     * The inflated layout root must be a CheckBox, or this cast throws.
     */
    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchProgressCallback?) = with(itemView as CheckBox) {
        // For a batch named Math with progress 40, the row reads "Math 40%".
        text = if (showProgress) "${item.name} ${item.progress}%" else item.name
        isChecked = item.isSelected
        // The checkbox has already toggled when this runs, so isChecked holds the new state.
        setOnClickListener { item.isSelected = isChecked; listener?.onSelected(item.isSelected, item.id) }
        // Returning true consumes the long press, so no click follows it.
        setOnLongClickListener { listener?.onAction(item.progress, item.id, adapterPosition, item.name); true }
    }
}
