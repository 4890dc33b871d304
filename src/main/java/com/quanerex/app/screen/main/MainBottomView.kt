/*
 * Implements a draggable bottom sheet that moves its content container by translationY between
 * three offsets (collapsed, anchored, expanded) set through setValues. onInterceptTouchEvent
 * decides whether the sheet takes a gesture once the finger passes the touch slop. onTouchEvent
 * then moves the container by each move delta, and on release picks the next state from the drag
 * direction and position. setState animates to a state's offset with a Scroller that onDraw
 * advances frame by frame, reporting offsets and the final state to the listener and running
 * queued completions. The first visible content child that implements ChildInterceptor can veto
 * intercepting and any target state.
 */
package com.quanerex.app.screen.main

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.core.view.isVisible

import com.quanerex.app.databinding.ViewMainBottomViewBinding
import com.quanerex.app.screen.main.maplayers.MapLayerItemInfoView
import com.quanerex.app.screen.main.onstreet.MainOnStreetView
import com.quanerex.app.screen.main.parkinglots.MainParkingLotsView
import kotlin.math.abs

class MainBottomView : FrameLayout {

    private val binding = ViewMainBottomViewBinding.inflate(LayoutInflater.from(context), this)

    private val scroller = Scroller(context)

    var mainParkingLotsView: MainParkingLotsView

    val mainOnStreetView: MainOnStreetView

    val mainMapLayersView: MapLayerItemInfoView

    /**
     * These are translationY values, and dragging accepts only values from collapsedValue up to
     * expandedValue, so collapsedValue is expected to be the smallest and expandedValue the
     * largest.
     */
    private var anchoredValue = 0f
    private var expandedValue = 0f
    private var collapsedValue = 0f

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var isDraggingUp = false
    private var isDragging = false
    private var dragY = 0
    private var downY = 0
    /**
     * Set by setState so that onDraw keeps stepping the scroller, and cleared when the scroll
     * finishes.
     */
    private var shouldDraw = false

    private var changeStateBlocks = mutableListOf<() -> Unit>()

    /**
     * Assigned as soon as setState is called, before any animation reaches the offset.
     */
    var state = State.Expanded
        private set

    var listener: MainBottomViewListener? = null

    enum class State {
        Collapsed,
        Expanded,
        Anchored
    }

    interface MainBottomViewListener {
        abstract fun offsetChanged(offset: Float, anchored: Float, expanded: Float)

        abstract fun stateChanged(state: State)
    }
    interface ChildInterceptor {
        abstract fun interceptTouch(x: Int, y: Int): Boolean

        abstract fun allowedToMoveToState(state: State): Boolean
    }

    init {
        mainParkingLotsView = binding.mainParkingLotsView

        mainOnStreetView = binding.mainOnStreetParkingView

        mainMapLayersView = binding.mainMapLayersView

        // FrameLayout skips onDraw by default, and without this call the scroller animation driven
        // from onDraw would never advance.
        setWillNotDraw(false)
    }

    init {
        if (isInEditMode) {
            setState(State.Anchored)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setValues(anchored: Float = 0f, expanded: Float = 0f, collapsed: Float = 0f) {
        this.anchoredValue = anchored
        this.expandedValue = expanded
        this.collapsedValue = collapsed

        binding.contentContainer.setPadding(0, 0, 0, collapsed.toInt())
    }

    /**
     * Intercepts only after the pointer has moved more than touchSlop from the down position.
     * Outside Collapsed the sheet always takes the gesture. In Collapsed an upward move is left to
     * the default handling, and a downward move is taken unless the child asks to handle the touch
     * at that point.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) : Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.rawY.toInt()
                dragY = downY
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val y = ev.rawY.toInt()
                val dy = y - dragY
                dragY = y
                // dy <= 0 means rawY did not increase, so a zero delta counts as dragging up.
                isDraggingUp = dy <= 0

                if (abs(y - downY) > touchSlop) {
                    isDragging = true
                }

                if (isDragging) {
                    dragY = ev.rawY.toInt()
                    return when (state) {
                        State.Collapsed -> when {
                            // allow child scroll to top then intercept the scroll and start dragging the bottomSheet
                            isDraggingUp -> super.onInterceptTouchEvent(ev)

                            // don't let the child move if not at the top
                            !letChildIntercept(ev.x.toInt(), ev.y.toInt()) -> true

                            else -> super.onInterceptTouchEvent(ev)
                        }
                        else -> return true
                    }
                }
            }
            else -> {}
        }

        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Each move shifts the container by the raw-Y delta since the previous event, so the sheet
     * follows the finger one-for-one, and release settles into the state chosen by getNextState.
     */
    override fun onTouchEvent(ev: MotionEvent) : Boolean {
        when(ev.actionMasked) {
            MotionEvent.ACTION_UP -> {
                settleInState()

                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val y = ev.rawY.toInt()
                val dy = y - dragY

                // Stops any running settle animation so that it does not overwrite the drag offset
                // on the next draw.
                scroller.forceFinished(true)

                setDraggingNewOffset(binding.contentContainer.translationY + dy)

                dragY = y
                isDraggingUp = dy <= 0
            }
            else -> {}
        }


        return super.onTouchEvent(ev)
    }

    /**
     * When an interceptor refuses the state, the sheet stays at its dragged offset and no
     * animation starts.
     */
    private fun settleInState() {
        val nextState = getNextState()

        val childInterceptor = getChildInterceptor()

        if (childInterceptor == null) {
            setState(nextState)
            return
        }

        if (childInterceptor.allowedToMoveToState(nextState)) {
            setState(nextState)
        }
    }

    /**
     * Example with collapsed 0, anchored 400 and expanded 1000: released at 300 while moving up
     * gives Collapsed and moving down gives Anchored; released at 600 gives Anchored upward and
     * Expanded downward.
     */
    private fun getNextState(): State {
        return if (isDraggingUp) {
            when {
                binding.contentContainer.translationY >= collapsedValue && binding.contentContainer.translationY < anchoredValue -> State.Collapsed
                else -> State.Anchored
            }
        } else {
            when {
                binding.contentContainer.translationY >= collapsedValue && binding.contentContainer.translationY < anchoredValue -> State.Anchored
                else -> State.Expanded
            }
        }
    }

    private fun getStateValue(state: State): Float {
        return when(state) {
            State.Anchored -> anchoredValue
            State.Collapsed -> collapsedValue
            State.Expanded -> expandedValue
        }
    }

    /**
     * Offsets below collapsedValue, or between anchoredValue and expandedValue, fall into
     * Expanded, and only an exact match gives Anchored.
     */
    private fun getStateByValue(value: Float): State {
        return when {
            value >= collapsedValue && value < anchoredValue -> State.Collapsed
            value == anchoredValue -> State.Anchored
            else -> State.Expanded
        }
    }

    private fun letChildIntercept(x: Int , y: Int): Boolean {
         return getChildInterceptor()?.interceptTouch(x, y) ?: false
    }

    private fun getChildInterceptor(): ChildInterceptor? {
        val childCount = binding.contentContainer.childCount

        for (index in 0 until childCount) {
            val child = binding.contentContainer.getChildAt(index)
            if (child.isVisible && child is ChildInterceptor) {
                return child
            }
        }

        return null
    }

    /**
     * Both paths leave shouldDraw set, so the next onDraw reports stateChanged, but completion is
     * kept and run only in the smooth case.
     */
    fun setState(state: State, smooth: Boolean = true, completion: (() -> Unit)? = null) {
        if (smooth) {
            if (completion != null) {
                changeStateBlocks.add(completion)
            }

            // The fling starts the scroller at the current offset with velocity 1000, and its end
            // point is replaced by finalY below, so currY travels from here to the target offset.
            scroller.fling(
                0,
                binding.contentContainer.translationY.toInt(),
                0,
                1000,
                0,
                0,
                0,
                Int.MAX_VALUE
            )
            scroller.finalY = getStateValue(state).toInt()
        } else {
            scroller.forceFinished(true)
            settleInState(getStateValue(state))
        }
        shouldDraw = true
        invalidate()

        this.state = state
    }

    @SuppressLint("MissingSuperCall")
    override fun onDraw(canvas: Canvas) {
        if (!shouldDraw) {
            changeStateBlocks.clear()
            return
        }

        // While the scroller runs, each frame applies currY and requests another draw; after it
        // ends, the listener hears the state once and completions run in the order they were
        // added.
        if (scroller.computeScrollOffset()) {
            settleInState(scroller.currY.toFloat())
            invalidate()
        } else {
            shouldDraw = false

            listener?.stateChanged(state)

            changeStateBlocks.forEach { it.invoke() }
            changeStateBlocks.clear()
        }
    }

    private fun settleInState(offset: Float) {
        binding.contentContainer.translationY = offset

        handleOffsetChanged(offset)
    }

    /**
     * Example with collapsed 0 and expanded 1000: an offset of -5 or 1005 is dropped, leaving the
     * sheet where it was.
     */
    private fun setDraggingNewOffset(offset: Float) {
        // Check if offset not under the collapsed value or above expanded value
        if (!isNextOffsetAllowed(offset)) {
            return
        }

        val childInterceptor = getChildInterceptor()

        if (childInterceptor != null) {
            // Each intermediate offset is checked against the state it maps to, so a child can
            // stop the drag from entering a band.
            if (!childInterceptor.allowedToMoveToState(getStateByValue(offset))) {
                return
            }
        }

        binding.contentContainer.translationY = offset

        handleOffsetChanged(offset)
    }

    private fun handleOffsetChanged(offset: Float) {
        // A clickable view has its events consumed by the super onTouchEvent, so the sheet claims
        // touches this way only at or below collapsedValue.
        isClickable = offset <= collapsedValue

        listener?.offsetChanged(binding.contentContainer.translationY, anchoredValue, expandedValue)
    }

    private fun isNextOffsetAllowed(offset: Float): Boolean {
        return offset >= collapsedValue && offset <= expandedValue
    }
}
