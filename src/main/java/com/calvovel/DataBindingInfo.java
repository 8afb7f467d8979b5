/*
 * Declares an empty class that holds no state, with only a public no-argument constructor.
 */
package com.calvovel;

public class DataBindingInfo {

    public DataBindingInfo() {
    }
}
