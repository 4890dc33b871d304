/*
 * Shows a dialog where the user picks a year from a horizontally snapping list and, optionally, a
 * month from a fixed row of labels, then reports the choice through DateSelectionDialogListener.
 * Two year lists hold the same data: the main one takes taps and forwards every scroll delta to a
 * clipped copy drawn in the highlight colour, so the centred year appears highlighted. Month and
 * year setup waits in a post block until the title is measured, because the list padding is
 * derived from its width. Confirming reads the snapped year and the stored month, calls the
 * listener and dismisses; cancelling only dismisses.
 */
package com.quanerex.app.common.dialog.dateselection

import air.com.cellogroup.common.util.DateTimeUtils
import air.com.cellogroup.common.util.DimensionUtils
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.base.BaseDialog
import com.quanerex.app.common.widget.RecyclerItemClickListener
import air.com.cellogroup.common.helper.SmoothScrollLinearLayoutManager
import com.quanerex.app.databinding.DialogDateSelectionBinding
import com.quanerex.app.helper.PageSnapHelper
import com.quanerex.app.helper.Resourcer
import com.quanerex.app.screen.mycars.editcarlist.EditCarListItemDecoration
import java.util.Locale

class DateSelectionDialog : BaseDialog {

    interface DateSelectionDialogListener {

        /**
         * Receives the confirmed year and month; the month is the value held in selectedMonth,
         * passed even when the month row is hidden.
         */
        fun dateSelected(year: Int, month: Int)
    }

    companion object {

        /**
         * Width in pixels of one year cell, shared by the adapter, the centring offset and the
         * highlight window.
         */
        private val itemWidth = DimensionUtils.dpToPx(70f)
    }

    private lateinit var binding: DialogDateSelectionBinding
    /**
     * selectedMonth is 1-based, as it is read through getChildAt(selectedMonth - 1), and month
     * clicks update it.
     */
    private var selectedYear: Int
    private var selectedMonth: Int
    private var showMonthSelection: Boolean
    private var title: String
    private var yearCount: Int

    /**
     * Each initSingleRecycler call replaces it, so after initYearSelection it holds the helper
     * attached to the clipped year list; scrolling and confirmation both read it.
     */
    private lateinit var snapHelper: PageSnapHelper
    private val listener: DateSelectionDialogListener?
    private var prevMonthTextView: TextView? = null

    /**
     * Defaults select the current year and month, show the month row, leave the title empty and
     * list 15 years.
     */
    constructor(
        context: Context,
        selectedYear: Int = DateTimeUtils.currentYear,
        selectedMonth: Int = DateTimeUtils.currentMonth,
        showMonthSelection: Boolean = true,
        title: String = "",
        yearCount: Int = 15,
        listener: DateSelectionDialogListener?
    ) : super(context) {

        this.selectedYear = selectedYear
        this.selectedMonth = selectedMonth
        this.showMonthSelection = showMonthSelection
        this.title = title
        this.yearCount = yearCount
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogDateSelectionBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // Runs after layout so the title has a measured width. Example: a title 1000 px wide and a
        // 210 px cell give an offset of 500 - 105 = 395, which centres one year cell under the
        // title.
        binding.dateSelectionTitle.post {
            binding.dateSelectionTitle.text = title
            val offset = binding.dateSelectionTitle.width / 2 - itemWidth / 2

            if (showMonthSelection) {
                initMonthSelection()
            }
            initYearSelection(offset)
        }
        binding.dateSelectionConfirmationButton.setOnClickListener(dateSelectedOnClickListener)
        binding.dateSelectionCancelButton.setOnClickListener { dismiss() }
    }

    private fun initYearSelection(padding: Int) {
        // Years run downward from the current year, one per index, so yearCount 15 lists the
        // current year and the 14 before it; yearCount 0 gives an empty list.
        val firstFiveYears = (0 until yearCount).map { (DateTimeUtils.currentYear - it).toString() }.toTypedArray()
        var initialPos = 0
        if (firstFiveYears.isNotEmpty()) {

            // A selectedYear outside the listed range leaves initialPos at 0, which is the current
            // year.
            for (i in firstFiveYears.indices) {
                if (selectedYear == firstFiveYears[i].toInt()) {
                    initialPos = i
                    break
                }
            }
        }
        initSingleRecycler(binding.dateSelectionYearRecyclerView, padding, firstFiveYears, Resourcer.color1(context), initialPos)
        initSingleRecycler(binding.dateSelectionYearClippedRecyclerView, padding, firstFiveYears, Resourcer.color3(context), initialPos)
        // Sized to one cell so that only the centred year of the highlight-coloured list shows.
        binding.dateSelectionYearClippedRecyclerView.clippingSize = itemWidth
        binding.dateSelectionYearClippingView.layoutParams.width = itemWidth

        // Keep the clipped (highlighted) year list in sync with the main one
        binding.dateSelectionYearRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)

                // Deltas are copied rather than positions, so the lists stay aligned only because
                // both start at the same offset from initSingleRecycler.
                binding.dateSelectionYearClippedRecyclerView.scrollBy(dx, dy)
            }
        })
        // Only the main list takes taps; the clipped copy just follows.
        binding.dateSelectionYearRecyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(context, recyclerItemTouchListener)
        )
    }

    private fun scrollSingleRecycler(recyclerView: RecyclerView, position: Int) {
        val layoutManager = recyclerView.layoutManager ?: return
        // Jumps first so the target view exists, then after the next layout measures its distance
        // from the snap point and smooth-scrolls the main list by that much; the scroll listener
        // carries the clipped list along.
        layoutManager.scrollToPosition(position)
        binding.dateSelectionYearRecyclerView.post {
            val snapView = layoutManager.findViewByPosition(position) ?: return@post
            val snapDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView)
            if (snapDistance != null) {
                binding.dateSelectionYearRecyclerView.smoothScrollBy(snapDistance.get(0), 0)
            }
        }
    }

    private fun initSingleRecycler(recyclerView: RecyclerView, padding: Int, years: Array<String>, mainColor: Int, initialPos: Int) {
        val layoutManager = SmoothScrollLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        snapHelper = PageSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)

        recyclerView.addItemDecoration(EditCarListItemDecoration(padding))
        recyclerView.adapter = DateSelectionAdapter(mainColor, itemWidth, years)
        // Offsetting by the padding places initialPos at the same centred spot in both lists.
        layoutManager.scrollToPositionWithOffset(initialPos, padding)
    }

    private val recyclerItemTouchListener = object : RecyclerItemClickListener.OnItemClickListener {

        override fun onItemClick(
            view: View,
            position: Int
        ) {
            scrollSingleRecycler(binding.dateSelectionYearRecyclerView, position)
            scrollSingleRecycler(binding.dateSelectionYearClippedRecyclerView, position)
        }
    }

    private fun initMonthSelection() {
        binding.monthContainer.visibility = View.VISIBLE

        val monthsArray = DateTimeUtils.getShortMonthsArray(Locale.ENGLISH)
        // A month number above the label count falls back to the current month.
        if (selectedMonth > binding.monthContainer.childCount) {
            selectedMonth = DateTimeUtils.currentMonth
        }
        val monthTextView: TextView = binding.monthContainer.getChildAt(selectedMonth - 1) as TextView
        prevMonthTextView = binding.monthContainer.getChildAt(selectedMonth - 1) as TextView

        // Every label starts in the normal colour and shares one click listener; the selected
        // label is recoloured after the loop.
        for (i in monthsArray.indices) {

            val textView = binding.monthContainer.getChildAt(i) as TextView
            textView.text = monthsArray[i]
            textView.setTextColor(Resourcer.color1(context))
            textView.setOnClickListener(monthOnClickListener)
        }
        monthTextView.setTextColor(Resourcer.color3(context))
    }

    private val monthOnClickListener = View.OnClickListener { view: View ->

        val positionString = view.tag as? String ?: return@OnClickListener

        val position = positionString.toIntOrNull() ?: return@OnClickListener
        // The month is stored before the remaining null checks, so it changes even if the colour
        // swap is skipped.
        selectedMonth = position
        val prevTextView = prevMonthTextView ?: return@OnClickListener
        val nextTextView = view as? TextView ?: return@OnClickListener
        setNewMonth(prevTextView, nextTextView)
    }

    private fun setNewMonth(prevTextView: TextView, nextTextView: TextView) {

        // Recorded first so that the next click fades from this label.
        prevMonthTextView = nextTextView

        val colorToColor2 = ObjectAnimator.ofInt(
            prevTextView,
            "textColor",
            Resourcer.color3(context),
            Resourcer.color1(context)
        )
        // ArgbEvaluator interpolates each colour channel separately; interpolating the packed int
        // would pass through unrelated colours.
        colorToColor2.setEvaluator(ArgbEvaluator())
        colorToColor2.start()

        val colorToColor = ObjectAnimator.ofInt(
            nextTextView,
            "textColor",
            Resourcer.color1(context),
            Resourcer.color3(context)
        )
        colorToColor.setEvaluator(ArgbEvaluator())
        colorToColor.start()
    }

    private val dateSelectedOnClickListener = View.OnClickListener {
        // Falls back to the stored year if the adapter is not a DateSelectionAdapter.
        var selectedYearInt = selectedYear

        val adapter = binding.dateSelectionYearClippedRecyclerView.adapter
        // With no layout manager or no view to snap to, the click does nothing: no callback and no
        // dismiss.
        val manager = binding.dateSelectionYearRecyclerView.layoutManager ?: return@OnClickListener
        val snapView = snapHelper.findSnapView(manager) ?: return@OnClickListener
        val position = manager.getPosition(snapView)
        if (adapter is DateSelectionAdapter) {
            // The item comes from the clipped list's adapter; both lists hold the same years, so a
            // position maps to the same year in either.
            val item = adapter.getItem(position)
            selectedYearInt = item.toInt()
        }
        listener?.dateSelected(selectedYearInt, selectedMonth)
        dismiss()
    }
}
