package com.teltefen.crm.base;

/**
 * 显示数据View支持的一些方法
 */

public interface DataView extends BaseView {

}
