/*
 * Works around an orientation restriction on API level 26 (Android 8.0) only. When a style-derived
 * flag, computed by a static ActivityInfo method reached through reflection, is true, onCreate
 * clears the activity's orientation before super.onCreate. The setRequestedOrientation override
 * then drops every request, so such screens are not forced to portrait. On other API levels, or
 * when the flag is false, onCreate requests portrait normally.
 */
package app.ads;

import com.adsdk.app.AppResources;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

// Android 8.0 下按样式判断结果单独处理屏幕方向
public class OrientationFixActivity extends AppCompatActivity {

     // 解除 Android 8.0 下可能出现的方向锁定问题
    private boolean unlockOrientation() {
        // Reflection errors are printed and return false; onCreate ignores the result and
        // continues either way.
        try {
            Field activityField = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activityField.setAccessible(true);
            ActivityInfo ai = (ActivityInfo) activityField.get(this);
            // SCREEN_ORIENTATION_UNSPECIFIED removes the orientation constraint from the
            // ActivityInfo held by this activity.
            ai.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityField.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

     // 反射读取样式属性，并交给 ActivityInfo 的静态方法判断
    private boolean queryStyleFlag() {
        boolean result = false;
        // Any failure in class lookup, attribute reading or invocation leaves result false, which
        // disables both the unlock and the override.
        try {
            int[] styleableAttrs = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .get(null);
            TypedArray ta = obtainStyledAttributes(styleableAttrs);
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            result = (Boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the cleared orientation is already in place when the
        // framework's onCreate runs.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && queryStyleFlag()) {
            unlockOrientation();
        }
        super.onCreate(savedInstanceState);
        // In the 8.0 flagged case, this call reaches the override below and is dropped.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // queryStyleFlag is evaluated again on every call and reads the styled attributes each
        // time.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && queryStyleFlag()) {
            // 此时忽略方向设置
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
    
    /* 底部退出动画 */
    public void finishWithBottomExit() {
         // Does not call finish; it only sets the animation for the next transition, so call it
         // right after finish.
         overridePendingTransition(
                 AppResources.anim.qfq_alpha_in, 
                 AppResources.anim.qfq_bottom_anim_exit
        );
    }
}
