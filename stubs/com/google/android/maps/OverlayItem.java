/*
 * Stand-in for Google Maps v1 OverlayItem: only the type, which the app passes around (as null);
 * it holds nothing.
 */
package com.google.android.maps;

public class OverlayItem {
}
