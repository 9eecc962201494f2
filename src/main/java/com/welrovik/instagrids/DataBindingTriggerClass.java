/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.welrovik.instagrids;

public class DataBindingTriggerClass {
}
