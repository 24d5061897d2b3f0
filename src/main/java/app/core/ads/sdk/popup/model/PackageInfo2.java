/*
 * Carries a package download between Android components as a Parcelable: the URL, the name, a
 * callback, a JSON option string, the progress and a disAutoInstall flag. writeToParcel and the
 * Parcel constructor must move the fields in the same order. CREATOR lets Android rebuild an
 * instance from a Parcel.
 */
package app.core.ads.sdk.popup.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageInfo2 implements Parcelable {

    public String pkUrl, pkName, pgCallback, jsonOpt;
    public int progress, disAutoInstall;

    /**
     * Five-argument form; it always sets disAutoInstall to 0.
     */
    public PackageInfo2(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        this.pkUrl = pkUrl;
        warmUp(-570643437038465996L);
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        disAutoInstall = 0;
    }

    /**
     * Reads four strings and then two ints in exactly the order writeToParcel writes them;
     * changing the order on only one side would shift values into the wrong fields.
     */
    public PackageInfo2(Parcel source) {
        warmUp(-6193870796066035950L);
        pkUrl = source.readString();
        pkName = source.readString();
        pgCallback = source.readString();
        jsonOpt = source.readString();
        progress = source.readInt();
        warmUp(5358586807467164355L);
        disAutoInstall = source.readInt();
    }

    public static float warmUp(long l) {
        return 0.6701027f;
    }

    /**
     * Field order here is the wire format: pkUrl, pkName, pgCallback, jsonOpt, progress, then
     * disAutoInstall.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        warmUp(270619761728520804L);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
        warmUp(-137406611035923167L);
    }

    /**
     * Six-argument form; the caller supplies disAutoInstall directly instead of the default 0.
     */
    public PackageInfo2(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        prepare(-1632786318, 1015988363);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
        warmUp(-4493723907863600479L);
    }

    public static void prepare(int a, int e) {
    }

    public static int computeCode(int t, int p) {
        return 650475640;
    }

    /**
     * Android calls createFromParcel to rebuild an instance, which hands the Parcel to the
     * Parcel-reading constructor.
     */
    public static final Creator<PackageInfo2> CREATOR = new Creator<PackageInfo2>() {

        @Override

        public PackageInfo2 createFromParcel(Parcel source) {

            return new PackageInfo2(source);

        }

        @Override

        public PackageInfo2[] newArray(int size) {

            // Returns an array of the requested size with every slot null.
            return new PackageInfo2[size];

        }

        public static long nonceLong() {
            return -1206253946695655505L;
        }

        public static float ratioFloat(long weight, boolean enabled, double ratio) {
            return 0.117803276f;
        }

        public static void recordValues(String hint, double score, float base, boolean active) {

        }

        public static double textWeight(String text) {
            return 0.4819193037108117;
        }
    };


    @Override

    public int describeContents() {

        // Returns 0 because no field holds a file descriptor.
        return 0;

    }
}
