/*
 * Backs a list of checkable rows, one per PreferenceModel, binding each model's name and checked
 * flag to a TextView and CheckBox. getView either inflates a row and caches its child views in a
 * ViewHolder stored as the row tag, or reuses a recycled row through that tag. Checkbox clicks
 * flip the model's flag and add or remove the name in selectedData. getSelectedItems reads the
 * models themselves.
 */
package com.calvovel.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.TextView
import com.calvovel.R

class PreferenceAdapter(private val dataSet: ArrayList<PreferenceModel>, mContext: Context) :
    ArrayAdapter<Any?>(mContext, R.layout.preference_item, dataSet as List<Any?>) {

    var checked: HashMap<String, Boolean>? = null
    private var selectedData = ArrayList<String>()

    override fun getCount(): Int = dataSet.size
    /**
     * Every position is its own view type, so a recycled row only returns to its own position; the
     * count is kept at least 1 even for an empty list.
     */
    override fun getViewTypeCount(): Int = if (count > 0) count else 1
    override fun getItem(position: Int): PreferenceModel = dataSet[position]
    override fun getItemId(position: Int): Long = 0L
    override fun getItemViewType(position: Int): Int = position

    class ViewHolder {
        lateinit var tvName: TextView
        lateinit var cbName: CheckBox
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: ViewHolder
        val result: View

        if (convertView == null) {
            viewHolder = ViewHolder()
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            result = inflater.inflate(R.layout.preference_item, null, true)
            viewHolder.tvName = result.findViewById(R.id.txtName)
            viewHolder.cbName = result.findViewById(R.id.checkBox)
            result.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
            result = convertView
        }

        viewHolder.tvName.text = dataSet[position].name
        // Throws if a model's checked flag is null.
        viewHolder.cbName.isChecked = dataSet[position].checked!!
        // Holds the recycled row under a second key; this is null when the row was just inflated.
        viewHolder.cbName.setTag(R.integer.btnPlusPos, convertView)
        // The plain tag carries the row position read back by the click listener
        viewHolder.cbName.tag = position

        viewHolder.cbName.setOnClickListener {
            val pos = viewHolder.cbName.tag as Int
            // Toggles the flag, treating null as unchecked: null or false becomes true, and true
            // becomes false.
            dataSet[pos].checked = dataSet[pos].checked!= true
            if (dataSet[pos].checked == true) {
                // The contains check keeps each name in selectedData at most once.
                if (!selectedData.contains(dataSet[position].name)) {
                    selectedData.add(dataSet[position].name.toString())
                }
            } else {
                if (selectedData.contains(dataSet[position].name)) {
                    selectedData.remove(dataSet[position].name.toString())
                }

            }
        }

        // Each bind brings selectedData back in line with the model's current flag.
        if (dataSet[position].checked == true) {
            viewHolder.cbName.isChecked = true
            if (!selectedData.contains(dataSet[position].name)) {
                selectedData.add(dataSet[position].name.toString())
            }
        } else {
            viewHolder.cbName.isChecked = false
            if (selectedData.contains(dataSet[position].name)) {
                selectedData.remove(dataSet[position].name.toString())
            }
        }

        return result
    }

    fun getSelectedItems(): List<String> {
        // Reads every checked model, shown or not; distinct returns a separate list each call.
        return dataSet.filter { it.checked == true }.map { it.name.toString() }.distinct()
    }


}
