package com.torteren.cleaner;

/**
 * A place to hint Android Studio to rebuild data binding when Layout files are changed.
 */
public class DataBindingTriggerClass {

}
