/*
 * A RecyclerView whose own layout manager stacks the first three rows, and whose ItemTouchHelper
 * swipes only the top one. isSwiping is shared state. swipe sets it for the running animation.
 * While it is set, getMovementFlags blocks touch swipes and onLayoutChildren keeps the top card's
 * translation, until the end action clears it. Both the touch path and the code path end in
 * listener.onCardSwiped with a direction and an adapter position.
 */
package com.calvovel.cardStack

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

/**
 * Shows the adapter's rows as a stack of cards, adapter position 0 on top. The top card can be
 * dragged and swiped left or right (past a third of the width, or flung), or swiped from code with
 * swipe. A swiped card is reported through listener, which must then remove that row from the
 * adapter (notifyItemRemoved), so the next row comes to the top.
 */
class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    enum class Direction { LEFT, RIGHT }

    interface CardStackListener {
        fun onCardSwiped(direction: Direction, position: Int)
    }

    /**
     * With no listener the card still animates away, but its row is never removed, so the same
     * card stays at position 0.
     */
    var listener: CardStackListener? = null

    /**
     * Whether the user (Manual), the code (Automatic), both or neither may swipe the top card.
     */
    internal var swipableMethod = SwipableMethod.AutomaticAndManual

    private var isSwiping = false

    init {
        layoutManager = StackLayoutManager()
        // Rows are removed as soon as they are swiped away, so there is nothing left to animate.
        itemAnimator = null
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
                // Only the top card moves, and only while no swipe from code is running.
                return if (viewHolder.adapterPosition == 0 && !isSwiping && swipableMethod.canSwipeManually())
                    // There are no drag flags, only left and right swipe flags, so a card can be
                    // thrown sideways but never reordered.
                    makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
                else 0
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean =
                false

            // This is the fraction of the card width it must travel to count as a swipe. On a 1080
            // px wide card that is 324 px.
            override fun getSwipeThreshold(viewHolder: ViewHolder): Float = SWIPE_THRESHOLD

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
                listener?.onCardSwiped(
                    if (direction == ItemTouchHelper.LEFT) Direction.LEFT else Direction.RIGHT,
                    viewHolder.adapterPosition
                )
            }

            override fun onChildDraw(
                c: Canvas, recyclerView: RecyclerView, viewHolder: ViewHolder,
                dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
            ) {
                // super moves the card by dX. The tilt is MAX_ROTATION times dX over the width, so
                // dragging 540 px right on a 1080 px stack tilts the card 10 degrees.
                // coerceAtLeast(1) avoids dividing by zero before layout.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                // The card tilts towards the side it is dragged to.
                viewHolder.itemView.rotation = MAX_ROTATION * dX / recyclerView.width.coerceAtLeast(1)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // super.clearView resets the translation, but the tilt set in onChildDraw must be
                // undone here, or a card that springs back would stay rotated.
                viewHolder.itemView.rotation = 0f
            }
        }).attachToRecyclerView(this)
    }

    /**
     * Swipes the top card away towards direction, as the like and unlike buttons do. Ignored when
     * there is no card, a swipe is running, or swipableMethod forbids swipes from code.
     */
    fun swipe(direction: Direction) {
        if (isSwiping || !swipableMethod.canSwipeAutomatically()) return
        val holder = findViewHolderForAdapterPosition(0) ?: return
        // The flag is set before the animation starts, so touch swipes and relayouts leave this
        // card alone until the end action runs.
        isSwiping = true
        val sign = if (direction == Direction.LEFT) -1 else 1
        // Throws the card one and a half widths off screen, which is 1620 px on a 1080 px stack,
        // tilting it 20 degrees over 250 ms.
        holder.itemView.animate()
            .translationX(sign * width * 1.5f)
            .rotation(sign * MAX_ROTATION)
            .setDuration(SWIPE_DURATION)
            .withEndAction {
                // The flag is cleared first, so the layout that follows the row's removal no
                // longer protects this view's translation.
                isSwiping = false
                listener?.onCardSwiped(direction, holder.adapterPosition)
            }
            .start()
    }

    /**
     * Lays out the first VISIBLE_CARDS rows on top of each other, each lower card a little smaller
     * and lower. The top card is added last so it is drawn, and touched, first.
     */
    private inner class StackLayoutManager : LayoutManager() {
        override fun generateDefaultLayoutParams(): LayoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        override fun onLayoutChildren(recycler: Recycler, state: State) {
            detachAndScrapAttachedViews(recycler)
            // At most three cards are laid out: fewer when the adapter has fewer rows, and none
            // when it is empty.
            val count = min(state.itemCount, VISIBLE_CARDS)
            val offset = STACK_OFFSET_DP * resources.displayMetrics.density
            for (i in count - 1 downTo 0) {
                val view = recycler.getViewForPosition(i)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val lp = view.layoutParams as LayoutParams
                val right = paddingLeft + getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
                val bottom = paddingTop + getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
                layoutDecoratedWithMargins(view, paddingLeft, paddingTop, right, bottom)
                // A recycled card may still carry the translation of its swipe; the top card keeps
                // it while a swipe from code is running.
                if (!(isSwiping && i == 0)) {
                    view.translationX = 0f
                    view.rotation = 0f
                }
                // Card i shrinks 5% per step and drops by i offsets. At density 2.0 the offset is
                // 24 px, so the second card is 95% size and 24 px lower, and the third is 90% size
                // and 48 px lower.
                view.scaleX = 1f - i * STACK_SCALE
                view.scaleY = 1f - i * STACK_SCALE
                view.translationY = i * offset
            }
        }
    }

    companion object {
        private const val VISIBLE_CARDS = 3
        private const val STACK_SCALE = 0.05f
        private const val STACK_OFFSET_DP = 12f
        private const val SWIPE_THRESHOLD = 0.3f
        private const val MAX_ROTATION = 20f
        private const val SWIPE_DURATION = 250L
    }
}
