package com.calvovel.dashboard.adapter

import androidx.fragment.app.Fragment

/**
 * teamImage is accepted but not stored or used.
 */
class TeamDetailViewImageFragment(teamImage: String?) : Fragment() {
    // The system recreates a page through this constructor.
    constructor() : this(null)



}
