package com.calvovel.cardStack

/**
 * Defines a rule for the cards in the CardStackView to be swipeable.
 */
internal enum class SwipableMethod {
    /**
     * Programmatically and manually.
     */
    AutomaticAndManual,

    /**
     * Programmatically only.
     */
    Automatic,

    /**
     * Manually only.
     */
    Manual,

    /**
     * Disabled.
     */
    None;

    /**
     * A card can be swiped when at least one of the two ways is allowed, so only None returns
     * false.
     */
    internal fun canSwipe(): Boolean {
        return canSwipeAutomatically() || canSwipeManually()
    }

    internal fun canSwipeAutomatically(): Boolean {
        return when (this) {
            AutomaticAndManual, Automatic -> true
            Manual, None -> false
        }
    }

    /**
     * Exhaustive when without else, so adding a constant forces a decision here.
     */
    internal fun canSwipeManually(): Boolean {
        return when (this) {
            AutomaticAndManual, Manual -> true
            Automatic, None -> false
        }
    }
}
