// Stand-in for the ARouter fork's MapUtils, written from the project's callers.
package com.alibaba.android.arouter.utils;

import java.util.Map;

public class MapUtils {
    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }
}
