package com.tencent.mm.opensdk;

public final class R {
    private R() {
    }
    public static String stubStringLongStringDouble(String arg0,long arg1,String arg2,double arg3){return "smjvjd";}
    public static String stubStringDoubleDouble(double arg0,double arg1){return "sfihe";}
}
