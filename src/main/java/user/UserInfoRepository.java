/*
 * One app-wide LiveData holds the latest user reply. Screens observe it tied to their lifecycle,
 * and any code holding getResultLiveData can set or post a new value.
 */
package user;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import framework.shared.base.model.UserResponse;

/**
 * Keeps the latest user reply of the server for the screens that show the user.
 */
public class UserInfoRepository {

    private static final UserInfoRepository INSTANCE = new UserInfoRepository();

    private final MutableLiveData<UserResponse> resultLiveData = new MutableLiveData<>();

    private UserInfoRepository() {
    }

    public static UserInfoRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Active observers get the latest value on registering and are removed when the owner is
     * destroyed. LiveData requires observe to be called on the main thread.
     */
    public void observeResult(LifecycleOwner owner, Observer<UserResponse> observer) {
        resultLiveData.observe(owner, observer);
    }

    public MutableLiveData<UserResponse> getResultLiveData() {
        return resultLiveData;
    }
}
