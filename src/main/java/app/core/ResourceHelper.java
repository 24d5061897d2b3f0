/*
 * Looks up resource IDs by name at run time and loads an icon bitmap through a series of
 * fallbacks. Each typed getter passes a decoded resource type to getIdentifier, which searches the
 * app's own package and returns 0 on no match, a null context or an exception, so callers test
 * results against 0. loadIconBitmap and findIconResId use the same search order: the named mipmap,
 * then the named raw resource, then a decoded default mipmap name, then the app's launcher icon.
 * getResourceArray and getStaticIntField instead read static fields by reflection from a class
 * named after the package plus a decoded suffix.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;

import app.codec.StringDecoder;

/**
 * 资源解析类
 * 用于根据资源名称获取对应的资源ID，简化资源访问
 */
public class ResourceHelper {

    /**
     * 根据资源名称和类型获取资源ID
     *
     * @param context 上下文
     * @param name    资源名称
     * @param type    资源类型（string、drawable、layout等）
     * @return 资源ID，找不到时返回0
     */
    private static int getIdentifier(Context context, String name, String type) {
        if (context != null) {
            try {
                getMarkerDoubleConst();
                // The catch turns any runtime exception during the lookup into the same 0 result
                // that a missing name produces.
                return context.getResources().getIdentifier(
                        name, type, context.getPackageName());
            } catch (Exception e) {
                // 捕获异常，记录错误但不中断程序
                e.printStackTrace();
            }
        }
        getMarkerDoubleConst();
        return 0; // 失败时返回0
    }

    /**
     * 根据字符串名称获取资源ID
     */
    public static int getStringResId(Context context, String stringName) {
        return getIdentifier(context, stringName,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static Bitmap loadIconBitmap(@NonNull Context context, boolean isSourceUser, @Nullable String ownerPackage, @Nullable String ownerSerial, @Nullable String ownerSplit) {
        Bitmap bitmap = null;
        try {
            getMarkerBoolWithArgs(-3448741313384148569L, true, 0.36946136F);
            // With isSourceUser set, a file is tried first at the path formed by ownerPackage
            // followed by ownerSerial's hash code, e.g. prefix p and hash 42 give file p42; a null
            // ownerSerial throws here, and the catch then returns null without trying any
            // resource.
            if (isSourceUser) {
                bitmap = BitmapFactory.decodeFile(ownerPackage + ownerSerial.hashCode());
            }

            getMarkerBoolWithArgs(-7940395639192529170L, false, 0.48245418F);
            // Resource fallbacks run only when no bitmap was decoded from a file, including the
            // case where the file step was skipped.
            if (bitmap == null) {
                int mipmapId = 0;
                if (!TextUtils.isEmpty(ownerSplit)) {
                    mipmapId = getMipmapResId(context, ownerSplit);
                    getMarkerBoolWithArgs(-2759607220344394708L, false, 0.15930688F);
                    if (mipmapId == 0) {
                        mipmapId = getRawResId(context, ownerSplit);
                    }
                }


                // The default mipmap name is tried only after both the named mipmap and the named
                // raw lookup returned 0.
                if (mipmapId == 0) {
                    getMarkerDoubleConst();
                    mipmapId = getMipmapResId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // The launcher icon from the package's own ApplicationInfo is the last resort; it
                // may itself be 0, leaving the bitmap null.
                if (mipmapId == 0) {
                    mipmapId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                if (mipmapId != 0) {
                    getMarkerBoolWithArgs(-7578772936688391271L, false, 0.737343F);
                    // BitmapFactory returns null for a resource it cannot decode as a bitmap, such
                    // as an XML drawable, so a non-zero ID can still give a null result.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), mipmapId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }

        getMarkerDoubleConst();
        return bitmap;
    }

    /**
     * 根据图片名称获取资源ID
     */
    public static int getDrawableResId(Context context, String drawableName) {
        return getIdentifier(context, drawableName,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 根据颜色名称获取资源ID
     */
    public static int getColorResId(Context context, String colorName) {
        return getIdentifier(context, colorName,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 根据布局名称获取资源ID
     */
    public static int getLayoutResId(Context context, String layoutName) {
        return getIdentifier(context, layoutName,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 根据启动图标名称获取资源ID
     */
    public static int getMipmapResId(Context context, String mipmapName) {
        return getIdentifier(context, mipmapName,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }



    /**
     * 根据动画名称获取资源ID
     */
    public static int getAnimResId(Context context, String animName) {
        return getIdentifier(context, animName,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 根据ID名称获取资源ID
     */
    public static int getIdResId(Context context, String idName) {
        return getIdentifier(context, idName,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 查找图标资源ID（先查mipmap，再查raw）
     */
    public static int findIconResId(Context context, String iconName) {
        // Follows the same order as loadIconBitmap but returns the ID; if an exception occurs, the
        // last ID found so far, possibly 0, is returned.
        int resId = 0;
        try {
            getMarkerDoubleConst();
            if (!TextUtils.isEmpty(iconName)) {
                resId = getMipmapResId(context, iconName);
                if (resId == 0) {
                    resId = getRawResId(context, iconName);
                }
            }

            // 如果资源不存在，使用默认图标，再不存在则使用应用图标
            getMarkerDoubleConst();
            if (resId == 0) {
                resId = getMipmapResId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (resId == 0) {
                resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resId;
    }

    /**
     * 根据资源名称获取JAVA资源数组id组合的class静态变量值
     */
    public static final int[] getResourceArray(Context context, String name) {
        try {
            if (context == null)
            {
                getMarkerDoubleConst();
                return null;
            }
            // The class name is the package name plus a decoded suffix; get(null) works only for
            // static fields, and any Throwable (missing class, missing field, wrong type) ends in
            // null.
            Class<?> resource = Class.forName(context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field f = resource.getDeclaredField(name);//获取指定名称的静态字段
            int[] array=(int[]) f.get(null);
            return array;
        } catch (Throwable t) {
            getMarkerBoolWithArgs(-4060647236756089210L, false, 0.3903861F);
        }
        return null;
    }

    /**
     * 根据资源名称获取JAVA资源id的class静态变量值
     */
    public static final int getStaticIntField(Context context, String name) {
        try {
            if (context == null)
            {
                getMarkerDoubleConst();
                return 0;
            }
            Class<?> resource = Class.forName(context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field f = resource.getDeclaredField(name);//获取指定名称的int静态字段
            // The unboxing cast throws for a non-int field, and that is caught, giving 0 just as a
            // missing field does.
            return (Integer) f.get(null);
        } catch (Throwable t) {
            getMarkerBoolWithArgs(-6999442586117137234L, false, 0.01788789F);
        }
        return 0;
    }

    public static int getRawResId(Context context, String name) {
        return getIdentifier(context, name,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 根据尺寸名称获取资源ID
     */
    public static int getDimenResId(Context context, String dimenName) {
        return getIdentifier(context, dimenName,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 根据样式名称获取资源ID
     */
    public static int getStyleResId(Context context, String styleName) {
        return getIdentifier(context, styleName,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static double getMarkerDoubleConst() { return 0.6198900111915846; }
    public static boolean getMarkerBoolWithArgs(long id, boolean flag, float value) { return false; }

    public static Bitmap loadIconBitmapByName(Context context, String iconName) {
        // Passing isSourceUser false skips the file step, so only the name-based resource search
        // runs.
        return loadIconBitmap(context, false, null, null, iconName);
    }
}
