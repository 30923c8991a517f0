/*
 * Empty common supertype that response models such as BaseResponse extend.
 */
package com.braleria.android.data.network.models.base;

public class ApiResponse{}
