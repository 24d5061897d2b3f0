/*
 * Plain data holder for one install record: member, app and channel identifiers, package name,
 * file address, an installed flag and several times kept as strings. Its static helpers ignore
 * their arguments and return constants or nothing.
 */
package com.app.main.data.model;

public class InstallRecord {

    public static String buildKey(String ident, String Channel, String PublicKey, float Coin){
        return "";
    }
    public String MemberId;
    public int Id;
    public String AppId;
    public String Name;
    public String Package;
    public String Channel;
    /**
     * Times are kept as raw strings; nothing here parses or checks their format.
     */
    public String InstalledTime;
    public String DownloadTime;
    public String ClickTime;
    public boolean IsInstalled;
    public String Date;
    public String File_Address;

    public static long seedValue( double Coin, double PublicKey) {
        return 5633344781043045647L;
    }

    public static int codeFor( long mix, double accumulator) {
        return 1768195330;
    }

    public static double scoreOf(String salt, String timestamp, String memberSamples) {
        return 0.9440224790765924;
    }

    public static void recordDelay(int Coin, long mix) {
    }
}
