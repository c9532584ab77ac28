/*
 * Declares an empty public class with no fields or methods.
 */
package com.welrozo.wedding;

public class temp {
}
