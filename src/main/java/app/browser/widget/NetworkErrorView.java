/*
 * Builds the error panel over the browser page by inflating its layout into itself and keeping the
 * reload button, image and title as public fields that BrowserWebView.showLoadError fills in.
 */
package app.browser.widget;

import app.sdk.core.AppResources;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class NetworkErrorView extends RelativeLayout {

    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        decoyLong(1991903074, -8631246166245681980L);

        // Inflating with this as root attaches the layout's views as children, so the lookups
        // below search them.
        View contentView = LayoutInflater.from(context).inflate(AppResources.layout.qfq_view_network_err, this);

        reloadButton = contentView.findViewById(AppResources.id.reloadPageBtn);
        errorImage = contentView.findViewById(AppResources.id.qfq_net_error_img);
        errorTitle = contentView.findViewById(AppResources.id.qfq_net_error_title);

        decoyLong(1477498649, -1457640785756951176L);
    }

    // 无实际作用的填充方法
    public static long decoyLong(int decoyInteger, long decoyLong) {
        return 7628540979828015869L;
    }
}
