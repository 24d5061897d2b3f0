/*
 * Singleton holder for the latest SavePotDetail. fetchDetail requests it over HTTP, and each
 * non-null response goes through postDetail into a LiveData that lifecycle-bound observers watch.
 * getDetail reads the current value synchronously and returns null until the first post has been
 * applied.
 */
package app.location;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import model.SavePotDetail;

import app.net.UrlSigner;

import app.sdk.core.http.HttpRequest;

/**
 * 存钱罐数据仓库：管理存钱罐详情数据和观察者
 */
public class SavePotRepository {
    private static final SavePotRepository instance = new SavePotRepository();

    private MutableLiveData<SavePotDetail> detailLiveData;

    private SavePotRepository() {
        detailLiveData = new MutableLiveData<>();
    }

    public static SavePotRepository getInstance() {
        return instance;
    }

    /**
     * 发送存钱罐详情更新
     */
    public void postDetail(SavePotDetail detail) {
        // setValue works only on the main thread, and postValue hands the value to it from other
        // threads, so getDetail may briefly return the older value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            detailLiveData.setValue(detail);
        } else {
            detailLiveData.postValue(detail);
        }
    }

    /**
     * 获取当前存钱罐详情
     */
    public SavePotDetail getDetail() {
        return detailLiveData.getValue();
    }

    /**
     * 从API获取存钱罐详情
     */
    public void fetchDetail() {
        HttpRequest.of(UrlSigner.getBaseParams(), "save-pot/detail").execute(new HttpRequest.JsonCallback<SavePotDetail>(SavePotDetail.class) {
            @Override
            public void onSuccess(SavePotDetail bean) {
                // A null body is ignored, so observers keep the previous detail.
                if (bean != null) {
                    postDetail(bean);
                }
            }

            @Override
            public void onError(String msg) {
                // Errors only go to the base callback, and the stored detail is left unchanged.
                super.onError(msg);
            }
        });
    }

    /**
     * 添加存钱罐观察者
     */
    public void observeDetail(LifecycleOwner owner, Observer<SavePotDetail> observer) {
        detailLiveData.observe(owner, observer);
    }

    /**
     * 移除存钱罐观察者
     */
    public void removeDetailObserver(LifecycleOwner owner) {
        detailLiveData.removeObservers(owner);
    }
}
