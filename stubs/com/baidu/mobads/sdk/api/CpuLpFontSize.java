// Stand-in for the Baidu ad SDK (com.baidu.mobads), which no registry serves here.
// Not the real SDK: the content view is a plain view that reports its content and ad shown.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
