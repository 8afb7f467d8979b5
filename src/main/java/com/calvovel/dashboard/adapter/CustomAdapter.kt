/*
 * Supplies user suggestions, each with a name and a profile image, to an auto-complete field. The
 * Filter keeps a copy of the constructor list in tempItems and returns that whole copy for any
 * non-null constraint. publishResults then clears the adapter and adds each entry back. getView
 * draws each row from items with a name label and an image passed to Utils.loadImage.
 */
package com.calvovel.dashboard.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView

import com.calvovel.R
import com.calvovel.model.UserAutoComplete
import com.calvovel.utils.Utils

class CustomAdapter(context: Context, private val items: List<UserAutoComplete>) : ArrayAdapter<UserAutoComplete>(context, R.layout.activity_main, R.id.auto_image, items) {
    /**
     * This is copied at construction, so the original entries survive the clear() in
     * publishResults and can be added again on every filter pass.
     */
    private val tempItems: ArrayList<UserAutoComplete> = ArrayList(items)
    private var suggestions: ArrayList<UserAutoComplete>? = null

    /**
     * Custom Filter implementation for custom suggestions we provide.
     */
    private val nameFilter = object : Filter() {
        // A chosen suggestion is turned into text by its name, and that name is what the
        // auto-complete field shows after a pick.
        override fun convertResultToString(resultValue: Any): CharSequence {
            return (resultValue as UserAutoComplete).name
        }

        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            if (constraint != null) {
                // Every original item is offered, whatever the constraint
                suggestions = ArrayList(tempItems)
                //Create new filter results
                val filterResults = Filter.FilterResults()
                filterResults.values = suggestions
                filterResults.count = suggestions!!.size
                return filterResults

            } else {
                // A null constraint yields results with null values. publishResults ignores those,
                // so the current rows stay in place.
                return Filter.FilterResults()
            }

        }

        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
            if (results != null && results.values != null) {
                val filterList = results.values as ArrayList<UserAutoComplete>
                // Only a non-empty result replaces the rows; a zero count keeps the previous list
                // instead of clearing it.
                if (results.count > 0) {
                    clear()
                    for (people in filterList) {
                        this@CustomAdapter.add(people)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    init {
        suggestions = ArrayList()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        // A given convertView is reused; otherwise the row layout is inflated without attaching it
        // to parent.
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.row, parent, false)
        }
        val userAutoComplete= items[position]
        val textView = view!!.findViewById<TextView>(R.id.name)
        val imageView = view.findViewById<ImageView>(R.id.auto_image)
        Utils.loadImage(context,imageView,userAutoComplete.profileImage)

        textView.text = userAutoComplete.name
        Log.e("userimage", "userimage"+userAutoComplete.profileImage)

        return view
    }

    override fun getFilter(): Filter {
        return nameFilter
    }
}
