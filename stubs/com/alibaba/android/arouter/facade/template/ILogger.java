// Stand-in for the ARouter fork's ILogger, written from the project's callers.
package com.alibaba.android.arouter.facade.template;

public interface ILogger {
    void info(String tag, String message);
}
