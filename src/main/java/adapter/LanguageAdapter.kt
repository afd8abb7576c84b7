/*
 * Shows a list of languages in a RecyclerView, each row with a flag and a name. One row is marked
 * selected, chosen by the selectedPosition index. submitList replaces the rows and rebinds them
 * all. onBindViewHolder sets the selected state and a click handler that reports the row's current
 * position, name and flag to the OnItemSelected listener.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import running.jogging.runtracker.runforweightloss.R
import model.LanguageItem

/** Language rows; the row at selectedPosition is shown selected, a tap is handed to the listener. */
class LanguageAdapter(private val context: Context, private val listener: OnItemSelected) :
    RecyclerView.Adapter<LanguageAdapter.Holder>() {

    /**
     * Receives the tapped row's adapter position together with the name and flag resource it was
     * bound with.
     */
    interface OnItemSelected {
        fun onSelected(position: Int, name: String, flagResId: Int)
    }

    /**
     * Defaults to 0, so the first row starts selected. Changing this field redraws nothing by
     * itself; rows show the new value only when they are bound again.
     */
    var selectedPosition = 0
    private val items = ArrayList<LanguageItem>()

    /**
     * The items are copied into the adapter's own list, so later changes to the passed list do not
     * show until it is submitted again. notifyDataSetChanged then rebinds every row.
     */
    fun submitList(list: List<LanguageItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * findViewById returns a platform type; the !! makes a layout without this id fail here
         * with a NullPointerException, not later at bind.
         */
        val flag: ImageView = view.findViewById(R.id.imgFlag)!!
        val name: TextView = view.findViewById(R.id.tvLanguage)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.flag.setImageResource(item.flagResId)
        holder.name.text = item.name
        // isSelected drives any state-list drawable on the row. Rebinding is what moves the
        // highlight when selectedPosition changes.
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so it stays
            // correct after rows move. It can be RecyclerView.NO_POSITION (-1) if the row is being
            // removed.
            listener.onSelected(holder.bindingAdapterPosition, item.name, item.flagResId)
        }
    }
}
