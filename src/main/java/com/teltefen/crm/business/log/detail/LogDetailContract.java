/*
 * Pairs the log detail presenter with its view, which renders a WorkLogBundle either plainly or
 * with two boolean flags.
 */
package com.teltefen.crm.business.log.detail;

import com.teltefen.crm.base.DataView;
import com.teltefen.crm.data.model.WorkLogBundle;

public interface LogDetailContract {
  interface Presenter extends com.teltefen.crm.base.Presenter {

  }

  interface View2 extends DataView {
    void showDetail(WorkLogBundle b);

    void showDetailWithFlags(WorkLogBundle b, boolean one, boolean other);
  }
}
