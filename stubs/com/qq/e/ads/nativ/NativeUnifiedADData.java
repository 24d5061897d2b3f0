// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves here.
// Not the real SDK: init reports success, a load answers with filled ads.
package com.qq.e.ads.nativ;

import java.util.ArrayList;
import java.util.List;

/** A filled native ad. */
public class NativeUnifiedADData {
    private final List<String> imgList = new ArrayList<>();

    NativeUnifiedADData() {
    }

    public String getTitle() {
        return "Stand-in ad";
    }

    public String getDesc() {
        return "An ad of the stand-in SDK";
    }

    public String getImgUrl() {
        return "";
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void destroy() {
    }
}
