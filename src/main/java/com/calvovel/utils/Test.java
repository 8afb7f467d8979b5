/*
 * Declares an empty public class with no members.
 */
package com.calvovel.utils;

public class Test {
}
