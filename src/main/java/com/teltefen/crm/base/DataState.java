package com.teltefen.crm.base;

/**
 * BaseActivity and BaseFragment choose EMPTY or HAVA from the adapter item count. They never
 * choose LOAD.
 */
public enum DataState {
    EMPTY, //显示为空数据状态
    HAVA, //显示为有数据状态
    LOAD //显示为加载中状态
}
