/*
 * Empty class with no members or constructor parameters.
 */
package com.calvovel.model

class Subscription
