package com.teltefen.crm.data.source;

import com.teltefen.crm.data.api.CrmApi;

/**
 * desc  :数据源接口
 */

public interface DataSource extends CrmApi {
}
