/*
 * Shows the editable profile fields as RecyclerView rows, each with a label, an edit text and an
 * error line, and keeps the item objects in step with what the user types. Text watchers write
 * each change straight into the matching item, so getUpdatedItems hands back the same list
 * carrying the edits. showErrorForItem marks one field and redraws just that row. Picker rows show
 * a cover button instead of taking focus, and taps, or the editor action on some fields, go to the
 * listener, which also decides whether the text can be edited.
 */
package com.quanerex.app.screen.myprofile.editprofile

import air.com.cellogroup.common.helper.KeyboardHelper

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.quanerex.app.R
import com.quanerex.app.databinding.ViewEditProfileDetailsBinding
import com.quanerex.app.helper.TextWatcherAdapter

class EditProfileAdapter : RecyclerView.Adapter<EditProfileAdapter.ProfileDetailViewHolder>() {

    /**
     * Implemented by the screen: onItemClicked receives row taps and forwarded editor actions, and
     * allowEditing is read on every bind to enable or disable the text fields.
     */
    interface EditProfileAdapterListener {
        fun onItemClicked(item: EditProfileRecyclerItem)
        fun allowEditing(): Boolean
    }

    private var listener: EditProfileAdapterListener? = null
    private var items = listOf<EditProfileRecyclerItem>()

    /**
     * Only swaps the list reference and makes no notify call, so rows redraw only when the adapter
     * is notified.
     */
    fun refreshItems(items: List<EditProfileRecyclerItem>) {
        this@EditProfileAdapter.items = items
    }

    /**
     * Marks the first item whose type matches and then returns, so later items of the same type
     * keep their state; with no match nothing changes. Example: a POST_CODE error with POST_CODE
     * at index 3 sets items[3].error and redraws row 3 only.
     */
    fun showErrorForItem(itemType: EditProfileRecyclerItem.Type, error: String) {
        items.forEachIndexed { i, currentItem ->
            if (currentItem.type == itemType) {
                currentItem.error = error
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * Returns the live list, not a copy, so values typed into rows are already in these items.
     */
    fun getUpdatedItems(): List<EditProfileRecyclerItem> {
        return items
    }

    fun setListener(listener: EditProfileAdapterListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileDetailViewHolder {
        val binding = ViewEditProfileDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileDetailViewHolder(binding)
                .apply {
                    // The editor action on a CITY or UNIQUE_ID row is consumed and passed on as a
                    // click on the next item; for example, CITY at position 2 hands items[3] to
                    // the listener. Other rows return false and keep the keyboard's default
                    // action.
                    profileTextValue.setOnEditorActionListener { _, _, _ ->
                        return@setOnEditorActionListener if (items[adapterPosition].type == EditProfileRecyclerItem.Type.CITY ||
                                items[adapterPosition].type == EditProfileRecyclerItem.Type.UNIQUE_ID) {
                            val profileClickedItem = items[adapterPosition + 1]
                            this@EditProfileAdapter.listener?.onItemClicked(profileClickedItem)
                            true
                        } else {
                            false
                        }
                    }
                }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ProfileDetailViewHolder, position: Int) {
        val context = holder.binding.root.context
        val itemData = items[position]

        with(holder) {
            // Input type and filters are reset first because holders are recycled; without this, a
            // row reusing a POST_CODE holder would keep the number keyboard and the four-character
            // limit.
            profileTextValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            profileTextValue.filters = emptyArray()

            when (itemData.type) {
                EditProfileRecyclerItem.Type.EMAIL -> {
                    setClickable(false)
                    profileDetailText.text = context.getText(R.string.edit_profile_email_address)
                    profileTextValue.inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or
                            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                }
                EditProfileRecyclerItem.Type.ADDRESS -> {
                    setClickable(false)
                    profileDetailText.text = context.getText(R.string.edit_profile_address)
                    profileTextValue.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
                EditProfileRecyclerItem.Type.CITY -> {
                    setClickable(false)
                    profileDetailText.text = context.getText(R.string.edit_profile_city_name)
                    profileTextValue.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
                EditProfileRecyclerItem.Type.STATE -> {
                    // Picker rows show the cover button and drop focus, so a tap lands on the
                    // cover and reaches onClick and the listener instead of placing a cursor in
                    // the field.
                    setClickable(true)
                    profileDetailText.text = context.getText(R.string.edit_profile_state)
                }
                EditProfileRecyclerItem.Type.POST_CODE -> {
                    setClickable(false)
                    profileDetailText.text = context.getText(R.string.edit_profile_post_code)
                    profileTextValue.inputType = InputType.TYPE_CLASS_NUMBER
                    profileTextValue.filters = arrayOf(InputFilter.LengthFilter(4))
                }
                EditProfileRecyclerItem.Type.UNIQUE_ID -> {
                    setClickable(false)
                    profileDetailText.text = context.getText(R.string.edit_profile_unique_id)
                }
                EditProfileRecyclerItem.Type.INSTITUTE -> {
                    setClickable(true)
                    profileDetailText.text = context.getText(R.string.edit_profile_institute)
                }
                else -> {}
            }

            // The watcher is detached while the stored value is set. Otherwise setText would fire
            // afterTextChanged, which rewrites the item and clears its error before the error line
            // below is shown.
            stopWatchingChanges()
            profileTextValue.setText(itemData.value ?: "")
            watchTextChanges()

            if (!itemData.error.isNullOrEmpty()) {
                profileTextError.visibility = View.VISIBLE
                profileTextError.text = itemData.error ?: ""
            } else {
                profileTextError.visibility = View.GONE
            }

            // With no listener the fields stay enabled. Focus is recomputed here, overriding what
            // setClickable set, so a disabled field or one under a visible cover does not take
            // focus.
            profileTextValue.isEnabled = listener?.allowEditing() ?: true
            profileTextValue.isFocusable = profileTextValue.isEnabled &&
                    binding.coverButton.visibility != View.VISIBLE
        }
    }

    inner class ProfileDetailViewHolder(val binding: ViewEditProfileDetailsBinding) : RecyclerView.ViewHolder(binding.root),
            View.OnClickListener {

        /**
         * Holds the watcher currently attached so that the next bind can remove it before adding a
         * fresh one.
         */
        private var watcher: TextWatcherAdapter? = null

        val profileDetailText: AppCompatTextView = binding.profileDetailText
        val profileTextValue: AppCompatEditText = binding.profileDetailValue
        val profileTextError: AppCompatTextView = binding.profileDetailErrorText
        private val coverButton: AppCompatButton = binding.coverButton

        init {
            binding.root.setOnClickListener(this)
            coverButton.setOnClickListener(this)
        }

        fun stopWatchingChanges() {
            watcher?.let {
                profileTextValue.removeTextChangedListener(it)
            }
        }

        fun watchTextChanges() {
            val newWatcher = object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) {
                    // adapterPosition is read when the text changes, so the edit goes to whatever
                    // item the holder shows at that moment.
                    items[adapterPosition].apply {
                        value = s.toString()

                        // remove the error as soon as the user updates it
                        if (error != null) {
                            error = null
                            // The error text is hidden directly rather than by redrawing the row,
                            // so the field being typed into is not rebound.
                            profileTextError.visibility = View.GONE
                        }
                    }
                }
            }
            watcher = newWatcher
            profileTextValue.addTextChangedListener(newWatcher)
        }

        fun setClickable(isClick: Boolean) {
            profileTextValue.isFocusable = !isClick
            if (isClick) coverButton.visibility = View.VISIBLE
            else coverButton.visibility = View.GONE
        }

        override fun onClick(v: View?) {
            KeyboardHelper.showKeyboard(profileTextValue)

            val item = items[adapterPosition]

            listener?.onItemClicked(item)
        }
    }
}
