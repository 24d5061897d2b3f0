// Stand-in for the OAID helper library's result callback (see OaidHelper).
package oaid;

public interface OaidGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
