package com.calvovel.model

/**
 * No fields or members: the payload of responses whose data the app never reads.
 */
class Dummy
