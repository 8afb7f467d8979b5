package com.calvovel.dashboard.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvovel.R
import com.calvovel.baseClasses.BaseViewHolder
import com.calvovel.databinding.RowMessagesBinding
import com.calvovel.encryption.EncryptionUtil
import com.calvovel.firebase.FirebaseCalvovelDummyDetails
import com.calvovel.interfaces.RecycleItemClick

class MessageAdapter(
    private val list: MutableList<FirebaseCalvovelDummyDetails?>,
    private val mClick: RecycleItemClick?,
    private val myTeamId: Int
) :
    RecyclerView.Adapter<MessageAdapter.MyViewHolder>(), Filterable {
    /**
     * Starts as the same object as list, so changes through either reference show in both until a
     * non-empty query swaps in a new list.
     */
    private var messageListFiltered: MutableList<FirebaseCalvovelDummyDetails?> = list

    inner class MyViewHolder(itemBinding: RowMessagesBinding) :
        BaseViewHolder(itemBinding.root) {
        var mBinding: RowMessagesBinding? = itemBinding

        init {
            itemBinding.messageLl.setOnClickListener {
                // Positions index the filtered list, because getItemCount reports its size and not
                // the size of list.
                val details = messageListFiltered[adapterPosition]
                details?.let {
                    mClick?.onItemClick(details.calvovelId,mBinding?.name?.text,0)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.mBinding?.attachmentAdapter = this
        holder.mBinding?.model = messageListFiltered[position]
        // Image rows show the fixed label "Image" and skip decrypting the message body.
        if (messageListFiltered[position]?.isImage!!) {
            holder.mBinding?.message?.text = "Image"
        }else{
            holder.mBinding?.message?.text = EncryptionUtil.decrypt(messageListFiltered[position]?.message)

            val font = ResourcesCompat.getFont(holder.mBinding?.message?.context!!, R.font.open_sans_bold)
            val unReadFont = ResourcesCompat.getFont(holder.mBinding?.message?.context!!, R.font.comfortaa_light)
            // A null unread count counts as zero; one or more unread uses the bold font, black
            // text and a visible badge.
            holder.mBinding?.message?.setTypeface(if (messageListFiltered[position]?.unReadMessageCount?:0L >0L) font else unReadFont)

            holder.mBinding?.message?.setTextColor(
                ContextCompat.getColor(
                    holder.mBinding?.message?.context!!,
                    when(messageListFiltered[position]?.unReadMessageCount?:0L >0L){
                        true -> R.color.black
                        false->R.color.grey_text
            }
            ))


            holder.mBinding?.unReadMessage?.visibility=when(messageListFiltered[position]?.unReadMessageCount?:0L >0L){
                true->View.VISIBLE
                false->View.GONE
            }
            holder.mBinding?.unReadMessage?.text = (messageListFiltered[position]?.unReadMessageCount?:0L).toString()
        }


        // Both user names are shown joined by " & ". A null name prints as "null" through the
        // string template.
        holder.mBinding?.name?.text = "${messageListFiltered[position]?.pUserName} & ${messageListFiltered[position]?.sUserName}"
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults? {
                val charString = charSequence.toString()
                val resultList: MutableList<FirebaseCalvovelDummyDetails?>
                // An empty query restores the full list. Any other query keeps the rows where
                // either user name contains it.
                if (charString.isEmpty()) {
                    resultList = list
                } else {
                    val filteredList: MutableList<FirebaseCalvovelDummyDetails?> = mutableListOf()
                    for (row in list) {

                        // match on either of the two user names
                        if (row?.pUserName?.lowercase()?.contains(
                                charString.lowercase()
                            )!! || row.sUserName?.contains(charSequence)!!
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

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {

                // The whole row set may change, so item-level notifications cannot describe it and
                // notifyDataSetChanged is used.
                messageListFiltered = (filterResults.values) as MutableList<FirebaseCalvovelDummyDetails?>
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowMessagesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_messages,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return messageListFiltered.size
    }
}
