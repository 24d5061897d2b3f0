/*
 * Groups five numbered ad event type codes, 1 through 5.
 */
package app.ad.feed;

public interface AdConstants {

    interface AdEventType {
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
        int TYPE_5 = 5;
    }

}
