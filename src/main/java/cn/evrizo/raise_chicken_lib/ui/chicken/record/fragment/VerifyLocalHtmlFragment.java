/*
 * Builds a list of entries from the asset chicken_verify/data.json and shows them in a vertical
 * RecyclerView. The file is read and parsed on an IO thread, and each entry with an icon path gets
 * a Drawable decoded from assets before the list reaches the adapter on the main thread. The load
 * runs once when the view is created and again on every button press, each time replacing the
 * adapter's items.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.LocalHtmlAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import appkit.lib.common.base.activity.BaseFragment;

import app.device.DeviceUtils2;

import app.util2.FileUtils2;

import vch.qfq.raise_chicken_lib.R;

/**
 * 用于加载本地的html页面fragment
 */
public class VerifyLocalHtmlFragment extends BaseFragment {

    private RecyclerView contentList;
    private LocalHtmlAdapter adapter;

    public static VerifyLocalHtmlFragment newInstance() {
        return new VerifyLocalHtmlFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_local_html;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        DeviceUtils2.setStatusBarStyle(getActivity(), true, null, true);
        contentList = findViewById(R.id.rv_content);
        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // 12dp spacing between rows of the vertical list.
        contentList.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(12.0f), MLinearDecoration.VERTICAL, false));
        contentList.setAdapter(adapter = new LocalHtmlAdapter(getContext()));
        Button button = findViewById(R.id.btn);
        button.setOnClickListener(this::onButtonClick);
        loadLocalHtml();

    }

    private void onButtonClick(View view) {
        loadLocalHtml();
    }

    public void loadLocalHtml() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<LocalHtmlBean>>() {
            @Override
            public List<LocalHtmlBean> doInBackground() throws Throwable {
                String fileText = FileUtils2.readAssetText(getContext(), "chicken_verify/data.json");
                // An anonymous TypeToken subclass is needed to keep the generic
                // List<LocalHtmlBean> type for Gson despite type erasure.
                Type type = new TypeToken<List<LocalHtmlBean>>() {
                }.getType();

                List<LocalHtmlBean> items = GsonUtils.fromJson(fileText, type);
                if (items != null) {
                    for (LocalHtmlBean item : items) {
                        // Null entries are skipped. Entries with an empty icon path, or whose icon
                        // fails to load, keep no drawable.
                        if (item == null) continue;
                        if (!StringUtils.isEmpty(item.getIconUrl())) {
                            Drawable drawable = loadIcon(item.getIconUrl());
                            if (drawable != null) {
                                item.setIconDrawable(drawable);
                            }
                        }
                    }
                }
                // This can be null if parsing yields nothing. onSuccess then leaves the current
                // list unchanged.
                return items;
            }

            @Override
            public void onSuccess(List<LocalHtmlBean> result) {
                if (result != null && adapter != null) {
                    adapter.setItems(result);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                // On failure only a toast is shown, and the list keeps its previous items.
                ToastUtils.showShort("获取失败");
            }
        });
    }

    /**
     * The path is relative to the app's assets folder. An IOException, such as a missing file,
     * yields null instead of failing the whole load.
     */
    private Drawable loadIcon(String assetPath) {
        try {
            InputStream is = getContext().getAssets().open("" + assetPath);
            return Drawable.createFromStream(is, null);
        } catch (IOException e) {
            return null;
        }
    }
}
