package com.welrozo.wedding.android.utility;

/**
 * Type of activity_chat's profile popup field, which nothing sets or reads.
 */
public class PopView {
}
