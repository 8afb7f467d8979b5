/*
 * RecyclerView adapter for a searchable list of contacts, each row with a checkbox and an invite
 * button. It shows contactListFiltered, which starts as the very same list object as the full list
 * and is swapped for filter results. Check state lives on each Contact, so it survives filtering.
 * The phone numbers of checked contacts collect in checkedList. Every check change reports that
 * list through RecycleItemClick with code 0, and an invite tap reports the row's phone number with
 * code 1.
 */
package com.calvovel.prelogin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.R
import com.calvovel.baseClasses.BaseViewHolder
import com.calvovel.databinding.RowContactsBinding
import com.calvovel.interfaces.RecycleItemClick
import com.calvovel.model.Contact
import com.calvovel.model.Flag
import java.util.Locale

class ContactAdapter(
    private val mClick: RecycleItemClick?,
    private val contactModelList: ArrayList<Contact>
) :
    RecyclerView.Adapter<ContactAdapter.MyViewHolder>(), Filterable {

    /**
     * This is the list whose positions the holder's adapterPosition indexes into.
     */
    private var contactListFiltered: ArrayList<Contact>
    /**
     * Phone numbers in check order; the same list instance goes out on every callback, and a
     * duplicate number is removed one occurrence at a time.
     */
    private val checkedList = arrayListOf<String>()

    init {
        contactListFiltered = contactModelList
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString = constraint.toString()
                val resultList: ArrayList<Contact>
                // An empty query restores the full list rather than a copy of it.
                if (charString.isEmpty()) {
                    resultList = contactModelList
                } else {
                    val filteredList: ArrayList<Contact> = ArrayList<Contact>()
                    // The name is matched case-insensitively and the phone number as a raw
                    // substring, so "ANN" matches "Joanne" and "555" matches "+1 555 0100". Both
                    // fields must be non-null, or the !! throws.
                    for (row in contactModelList) {
                        // here we are looking for name or phone number match
                        if (row.name!!.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault())) || row.phoneNumber!!.contains(
                                constraint
                            )
                        ) {
                            filteredList.add(row)
                        }
                    }
                    resultList = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // The displayed list is replaced and every row is redrawn.
                contactListFiltered = results.values as ArrayList<Contact>
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.mBinding?.apply {
            model = contactListFiltered[position]
            // Setting the checkbox here fires its listener, and the equality guard there keeps the
            // rebind from adding the number again.
            contactCb.isChecked = contactListFiltered[position].isChecked
            // A flag that is neither value leaves flagList as the recycled row last had it.
            if (contactListFiltered[position].flagList == Flag.registered) {
                holder.mBinding?.flagList = true
            } else if (contactListFiltered[position].flagList == Flag.unRegistered) {
                holder.mBinding?.flagList = false
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_contacts,
                parent,
                false
            )
        )

    override fun getItemCount(): Int {
        return contactListFiltered.size
    }

    inner class MyViewHolder(itemBinding: RowContactsBinding) :
        BaseViewHolder(itemBinding.root) {

        var mBinding: RowContactsBinding? = null
        init {
            mBinding = itemBinding

            itemBinding.contactCb.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                if (contactListFiltered[adapterPosition].isChecked == isChecked) return@setOnCheckedChangeListener
                // Checking marks the model, appends a non-null number and reports the whole
                // selection.
                if (isChecked){
                    contactListFiltered[adapterPosition].isChecked =true
                    contactListFiltered[adapterPosition].phoneNumber?.let {
                        checkedList.add(
                            it
                        )
                    }
                    mClick?.onItemClick(0,checkedList,0)
                }
                else{
                    // Unchecking clears the model flag and drops the number before reporting.
                    contactListFiltered[adapterPosition].isChecked =false
                    contactListFiltered[adapterPosition].phoneNumber?.let {
                        checkedList.remove(
                            it
                        )
                    }
                    mClick?.onItemClick(0,checkedList,0)

                }


            }
            mBinding?.let {
                it.invite.setOnClickListener {
                    // The number may be null when the contact has none.
                    mClick?.onItemClick(1,  contactListFiltered[adapterPosition].phoneNumber, 1)
                }
            }

        }

    }


}
