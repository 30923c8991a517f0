package com.braleria.android;

/**
 * Empty class with no fields or methods.
 */
public class DataBindingInfo {}
