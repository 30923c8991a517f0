package com.braleria.android;

/**
 * Empty class with no fields or methods in this code.
 */
public class DataBindingInfo {}
