/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.braleria.android.ui.activities;

public class SeperatorClass {
}
