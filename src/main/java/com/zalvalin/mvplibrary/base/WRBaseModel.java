package com.zalvalin.mvplibrary.base;

/**
 * Marker for the models that WRBaseActivity and WRBaseLazyFragment create.
 */
public interface WRBaseModel {
}
